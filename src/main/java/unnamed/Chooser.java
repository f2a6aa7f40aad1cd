/*
 * Declares a generic contract that tests a target and returns a current value.
 */
package unnamed;

public interface Chooser<T> {

  boolean matches(T target);

  T current();


}
