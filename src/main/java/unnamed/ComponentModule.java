package unnamed;

/**
 * A module of a component, as ComponentBuilderModule implements it; the first commit holds no members of it.
 */
public interface ComponentModule {
}
