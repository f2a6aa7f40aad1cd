/*
 * Bundles two order identifier strings, a group number and a chosen payment type for a payment
 * step, all set once and exposed through read-only getters.
 */
package com.rallemex.rallemex.order.event;

import com.seltavel.codex.models.PaymentTypeItem;

public class GoToPaymentEvent {

    String ecid;
    String eoid;
    int groupId;
    PaymentTypeItem paymentTypeItem;

    /**
     * The argument order is eoid then ecid, the reverse of the field declarations, so swapping
     * them at a call site silently mixes up the two ids.
     */
    public GoToPaymentEvent(String eoid, String ecid, int groupId, PaymentTypeItem paymentTypeItem) {
        this.eoid = eoid;
        this.ecid = ecid;
        this.groupId = groupId;
        this.paymentTypeItem = paymentTypeItem;
    }

    public String getEcid() {
        return ecid;
    }

    public String getEoid() {
        return eoid;
    }

    public int getGroupId() {
        return groupId;
    }

    public PaymentTypeItem getPaymentTypeItem() {
        return paymentTypeItem;
    }
}
