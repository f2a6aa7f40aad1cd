/*
 * Carries a chosen payment type and the shopping cart from the invoice step to the payment step,
 * along with three flags for the receiver. The constructor fixes the payment type and cart. The
 * flags start as billing true, order-created false and refresh-token false, and a sender may
 * change any of them through the setters before passing the event on. The class holds no logic
 * beyond its accessors.
 */
package com.rallemex.rallemex.checkout.event;

import com.seltavel.codex.models.PaymentTypeItem;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;

public class InvoiceToPaymentEvent {
    PaymentTypeItem mPaymentTypeItem;
    ShoppingCartDetailViewModel mShoppingCartDetailViewModel;
    /**
     * Defaults to true, so a sender that never calls setHandleWithBilling asks for billing
     * handling.
     */
    boolean handleWithBilling = true;
    boolean isOrderCreated = false;
    // Set when the payment page is reopened for a reload; the receiver then takes the order token
    // from the carried cart.
    boolean refreshOrderToken = false;

    public InvoiceToPaymentEvent(PaymentTypeItem paymentTypeItem, ShoppingCartDetailViewModel shoppingCartDetailViewModel) {
        mPaymentTypeItem = paymentTypeItem;
        mShoppingCartDetailViewModel = shoppingCartDetailViewModel;
    }

    public PaymentTypeItem getPaymentTypeItem() {
        return mPaymentTypeItem;
    }

    public ShoppingCartDetailViewModel getShoppingCartDetailViewModel() {
        return mShoppingCartDetailViewModel;
    }

    public boolean isHandleWithBilling() {
        return handleWithBilling;
    }

    public boolean isOrderCreated() {
        return isOrderCreated;
    }

    public void setOrderCreated(boolean orderCreated) {
        isOrderCreated = orderCreated;
    }

    public void setHandleWithBilling(boolean handleWithBilling) {
        this.handleWithBilling = handleWithBilling;
    }

    public boolean getRefreshOrderToken() {
        return refreshOrderToken;
    }

    public void setRefreshOrderToken(boolean refreshOrderToken) {
        this.refreshOrderToken = refreshOrderToken;
    }
}
