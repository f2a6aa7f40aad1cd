/*
 * Generic single-method conversion from a value of type F to type T.
 */
package unnamed;

public interface Converter2<F, T> {
    T convert(F value);
}
