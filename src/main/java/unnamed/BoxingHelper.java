/*
 * Wraps primitive boolean and int values in their object types.
 */
package unnamed;

public final class BoxingHelper {
    public static final Boolean boxBoolean(boolean value) {
        return value;
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
