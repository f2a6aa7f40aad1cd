/*
 * Contract for objects that accept a long delay value and can be cancelled.
 */
package unnamed;

public interface Cancelable {
    void setDelay(long delay);

    void cancel();
}
