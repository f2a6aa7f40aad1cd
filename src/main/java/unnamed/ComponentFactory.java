package unnamed;

/**
 * A factory of components; it holds only its Builder type.
 */
public interface ComponentFactory {

    /**
     * The builder ComponentBuilderModule holds; it has no members.
     */
    interface Builder {
    }
}
