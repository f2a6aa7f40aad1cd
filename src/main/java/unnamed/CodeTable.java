/*
 * Holds a fixed table of ten integer codes in a public static array.
 */
package unnamed;

public final class CodeTable extends BaseConfig {
    public static final int[] CODES = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
