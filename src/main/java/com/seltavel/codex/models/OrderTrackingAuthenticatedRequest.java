package com.seltavel.codex.models;

import unnamed.kr5;

public class OrderTrackingAuthenticatedRequest {

    /**
     * All three fields start null.
     */
    @kr5("deliverType")
    private DeliverTypeEnum deliverType = null;

    @kr5("pageSize")
    private Integer pageSize = null;

    @kr5("page")
    private Integer page = null;

    public enum DeliverTypeEnum {
        @kr5("None")
        NONE("None"),
        @kr5("Delivered")
        DELIVERED("Delivered"),
        @kr5("NotDelivered")
        NOTDELIVERED("NotDelivered");

        private String value;

        private DeliverTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the string given to the constructor, so NOTDELIVERED prints "NotDelivered"
         * rather than its name().
         */
        public String toString() {
            return this.value;
        }
    }
}
