/*
 * Declares an empty final class with all warnings suppressed.
 */
package unnamed;

@SuppressWarnings("ALL")
public final class ErrorTypeSwitchMap {}
