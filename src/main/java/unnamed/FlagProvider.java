/*
 * Two boolean queries: whether something is enabled and whether it is required.
 */
package unnamed;

public interface FlagProvider {
    boolean isEnabled();

    boolean isRequired();
}
