package unnamed;

/**
 * A module of a component, as ComponentBuilderModule implements it; it has no members.
 */
public interface ComponentModule {
}
