/*
 * An abstract option base that adds an index and an enabled flag, and passes the option-specific
 * flag up to the parent.
 */
package unnamed;

public abstract class BaseOption extends AbstractOption {
    private static final long serialVersionUID = -3088817875906765463l;

    public final boolean enabled;
    public final int index;

    public BaseOption(boolean isOptionSpecific, int index, boolean enabled) {
        super(isOptionSpecific);
        this.enabled = enabled;
        this.index = index;
    }
}
