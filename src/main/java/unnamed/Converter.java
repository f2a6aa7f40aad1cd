/*
 * Declares a single untyped transform from one object to another.
 */
package unnamed;

public interface Converter {
    Object transform(Object input);
}
