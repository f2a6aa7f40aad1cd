/*
 * Module that holds a ComponentFactory.Builder for later use.
 */
package unnamed;

public final class ComponentBuilderModule implements ComponentModule {

    public final ComponentFactory.Builder builder;

    public ComponentBuilderModule(ComponentFactory.Builder builder) {
        this.builder = builder;
    }

}
