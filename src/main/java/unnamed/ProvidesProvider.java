/*
 * Dagger factory that asks the module for the dependency on every get and fails at once if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvidesProvider implements Factory<ProvidedDependency> {
    public final DependencyModule module;

    public ProvidesProvider(DependencyModule module) {
        this.module = module;
    }

    public static ProvidesProvider create(DependencyModule module) {
        return new ProvidesProvider(module);
    }

    public static ProvidedDependency provide(DependencyModule module) {
        // checkNotNull throws NullPointerException with this message, so a null never reaches an
        // injection site.
        return Preconditions.checkNotNull(module.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedDependency get() {
        return provide(this.module);
    }
}
