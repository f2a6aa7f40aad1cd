package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Calls the module again on every get; this class caches nothing.
 */
public final class ModuleProviderFactory implements Factory<EventBus> {
    public final AppModule2 module;

    public ModuleProviderFactory(AppModule2 module) {
        this.module = module;
    }

    public static ModuleProviderFactory create(AppModule2 module) {
        return new ModuleProviderFactory(module);
    }

    public static EventBus provide(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideEventBus());
    }

    @Override
    public EventBus get() {
        return provide(this.module);
    }
}
