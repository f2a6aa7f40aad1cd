/*
 * A setter of Integer values that can also produce a counter for a given count.
 */
package unnamed;

public interface IntegerCounter extends ValueSetter<Integer> {
    IntegerCounter withCount(int count);
}
