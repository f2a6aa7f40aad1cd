package unnamed;

/**
 * A factory of components; the first commit names only its Builder type.
 */
public interface ComponentFactory {

    /**
     * The builder ComponentBuilderModule holds; the first commit holds no members of it.
     */
    interface Builder {
    }
}
