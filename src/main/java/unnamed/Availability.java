/*
 * Declares a single boolean query reporting whether something is currently available.
 */
package unnamed;

public interface Availability {

  boolean isAvailable();
}
