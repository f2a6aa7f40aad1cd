package unnamed;

/**
 * The dependency a DependencyModule provides; the first commit holds no members of it.
 */
public class ProvidedDependency {
}
