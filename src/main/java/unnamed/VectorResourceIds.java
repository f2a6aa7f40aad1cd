/*
 * Holds one int constant named for a vector drawable resource.
 */
package unnamed;

public final class VectorResourceIds {
    public static final int abc_vector_test = 2131230821;
}
