/*
 * Carries what is needed to show cancel reasons for one ordered product: the product and customer
 * tokens, the order id, the reasons list, whether the item can be reserved, the price and the
 * wallet tracking data. ActiveViewHolder posts it as a sticky event. Its fields are
 * package-private and have no getters.
 */
package com.rallemex.rallemex.contact.event;

import com.seltavel.codex.models.OrderProductCancelReason;
import com.seltavel.codex.models.order.OrderProductPriceView;
import com.seltavel.codex.models.order.WalletTrackingData;

import java.util.List;

public class CancelReasonEvent {

    List<OrderProductCancelReason> mCancelReasons;
    boolean mCanReserve;
    String mCustomerToken;
    String OrderProductToken;
    Integer orderId;

    WalletTrackingData walletTrackingData;
    OrderProductPriceView price;

    /**
     * The product token comes first in the parameter list, unlike the field order. Arguments are
     * stored as given, with no copying or null checks.
     */
    public CancelReasonEvent(String OrderProductToken, List<OrderProductCancelReason> mCancelReasons, boolean mCanReserve, String mCustomerToken, Integer orderId, OrderProductPriceView price,WalletTrackingData walletTrackingData) {
        this.mCancelReasons = mCancelReasons;
        this.OrderProductToken = OrderProductToken;
        this.mCanReserve = mCanReserve;
        this.mCustomerToken = mCustomerToken;
        this.orderId = orderId;
        this.walletTrackingData = walletTrackingData;
        this.price = price;

    }
}
