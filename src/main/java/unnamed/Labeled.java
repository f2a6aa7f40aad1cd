/*
 * Single-method contract through which implementers supply a String label.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
