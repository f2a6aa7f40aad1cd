/*
 * Shared IntValueSource whose value is always 0 and whose update does nothing.
 */
package unnamed;

public final class ZeroValueSingleton implements IntValueSource {
    public static final int VALUE;
    public static final ZeroValueSingleton INSTANCE;

    static {
        VALUE = 0;
        INSTANCE = new ZeroValueSingleton();
    }

    @Override
    public void update() {
    }

    @Override
    public int getValue() {
        return VALUE;
    }
}
