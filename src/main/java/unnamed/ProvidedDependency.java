package unnamed;

/**
 * The dependency a DependencyModule provides; it has no members.
 */
public class ProvidedDependency {
}
