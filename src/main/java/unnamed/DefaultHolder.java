/*
 * Subclasses BaseHolder without adding members, giving it a concrete, instantiable type.
 */
package unnamed;

public class DefaultHolder extends BaseHolder {
}
