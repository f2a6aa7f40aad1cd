package unnamed;

/**
 * The order token and external payment id of an external payment flow (3-D Secure or PayPal)
 * that is in progress, kept between starting the flow and receiving its result.
 */
public final class PaymentState {
    private String orderToken;
    private String externalPaymentId;

    public PaymentState() {
        this(null, null);
    }

    public PaymentState(String orderToken, String externalPaymentId) {
        this.orderToken = orderToken;
        this.externalPaymentId = externalPaymentId;
    }

    public final String getOrderToken() {
        return this.orderToken;
    }

    public final void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public final String getExternalPaymentId() {
        return this.externalPaymentId;
    }

    public final void setExternalPaymentId(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }

    /** Forgets both values, so a later result cannot reuse them. */
    public final void clear() {
        this.orderToken = null;
        this.externalPaymentId = null;
    }

    @Override
    public String toString() {
        return "PaymentState(orderToken=" + this.orderToken + ", externalPaymentId=" + this.externalPaymentId + ")";
    }
}
