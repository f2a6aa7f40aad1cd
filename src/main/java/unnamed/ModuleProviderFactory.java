/*
 * Dagger factory for the EventBus: get delegates to the static provide, which calls
 * module.provideEventBus() each time. checkNotNullFromProvides makes it fail if that call returns
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;

public final class ModuleProviderFactory implements Factory<EventBus> {
    public final AppModule module;

    public ModuleProviderFactory(AppModule module) {
        this.module = module;
    }

    public static ModuleProviderFactory create(AppModule module) {
        return new ModuleProviderFactory(module);
    }

    public static EventBus provide(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEventBus());
    }

    @Override
    public EventBus get() {
        return provide(this.module);
    }
}
