/*
 * Implements Holder for Integer values and adds no members of its own.
 */
package unnamed;

public class IntegerWrapper implements Holder<Integer> {
}
