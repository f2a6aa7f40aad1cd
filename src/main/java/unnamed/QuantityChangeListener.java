package unnamed;

/**
 * Told by the card message dialog whether its product was in the cart when the dialog's button was
 * pressed; the row answers through performClick.
 */
public interface QuantityChangeListener {
    void performClick(boolean isSelected);

    default void onQuantityChanged(boolean inCart) {
        performClick(inCart);
    }
}
