/*
 * Supplies the current time as a long through getTime.
 */
package unnamed;

public interface Clock2 {

  long getTime();
}
