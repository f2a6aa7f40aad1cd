package unnamed;

/**
 * The optional checkout steps OrderStepHelper decides on from the cart options.
 */
public enum OrderStepOption {
    ADDITIONAL_PRODUCTS,
    CARD_MESSAGE,
    INVOICE,
    PAYMENT
}
