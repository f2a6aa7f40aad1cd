/*
 * Contract for something that reports its current ProviderState and whether it is active.
 */
package unnamed;

public interface StateProvider {
    ProviderState getState();

    boolean isActive();
}
