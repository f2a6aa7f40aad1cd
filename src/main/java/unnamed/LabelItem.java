/*
 * Immutable named item whose equality, hash and string form all come from the name alone; the
 * enabled flag is stored but plays no part in them.
 */
package unnamed;

public class LabelItem implements NamedItem {
    public final String name;
    public final boolean enabled;

    public LabelItem(String name) {
        // The one-argument form makes a disabled item.
        this(name, false);
    }

    public LabelItem(String name, boolean enabled) {
        this.name = Assertions.checkNotNull(name);
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;

        // Equality ignores enabled, so new LabelItem("a", true) equals new LabelItem("a"), which
        // keeps it consistent with hashCode, since that also uses only the name.
        if (other instanceof LabelItem) {
            LabelItem item = (LabelItem) other;
            return name.equals(item.name);
        }

        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
