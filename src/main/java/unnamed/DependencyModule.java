package unnamed;

/**
 * The module ProvidesProvider asks for a ProvidedDependency.
 */
public interface DependencyModule {
    ProvidedDependency provideDependency();
}
