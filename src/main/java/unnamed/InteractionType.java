/*
 * Two interaction kinds, GESTURE and METHOD, with no extra data.
 */
package unnamed;

public enum InteractionType {
    GESTURE,
    METHOD;

    private InteractionType() {
    }
}
