package unnamed;

/**
 * Told by the additional product dialog that its add button was pressed; the row answers through
 * performAdd.
 */
public interface AddToCartListener {
    void performAdd();

    default void onAddToCart() {
        performAdd();
    }
}
