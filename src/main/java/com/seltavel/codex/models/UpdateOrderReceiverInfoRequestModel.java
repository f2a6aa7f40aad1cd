/*
 * Request body for updating an order's receiver info, built through setters and serialized by Gson
 * under the annotated keys. It carries the nested OrderReceiverInfo plus three token strings, and
 * it has no getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents a rest call request for updating Order Receiver Info.
 */

@SuppressWarnings("unused")
public class UpdateOrderReceiverInfoRequestModel {

    @SerializedName("orderReceiverInfo")
    private OrderReceiverInfo orderReceiverInfo = null;

    @SerializedName("orderToken")
    private String orderToken = null;

    /**
     * Kept apart from orderToken and orderProductToken; each setter fills only its own key.
     */
    @SerializedName("token")
    private String token = null;

    @SerializedName("orderProductToken")
    private String orderProductToken = null;


    public void setOrderProductToken(String productToken) {
        orderProductToken = productToken;
    }

    public void setOrderReceiverInfo(OrderReceiverInfo info) {
        orderReceiverInfo = info;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
