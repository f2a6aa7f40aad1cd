/*
 * Gson request body with a delivery-type filter, a page size and a page number, each null by
 * default.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class OrderTrackingAuthenticatedRequest {

    @SerializedName("deliverType")
    private DeliverTypeEnum deliverType = null;

    @SerializedName("pageSize")
    private Integer pageSize = null;

    @SerializedName("page")
    private Integer page = null;

    public enum DeliverTypeEnum {
        @SerializedName("None")
        NONE("None"),
        @SerializedName("Delivered")
        DELIVERED("Delivered"),
        @SerializedName("NotDelivered")
        NOTDELIVERED("NotDelivered");

        private String value;

        private DeliverTypeEnum(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }
    }
}
