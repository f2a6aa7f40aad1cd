/*
 * Gson-mapped response for a delivery date: delivery text, start date, a delivery-point flag and
 * an optional BoldTextModel stored under the JSON name isUploadPictureText. Only the start date
 * and the bold text model have getters; the other two fields are read only by toString, equals and
 * hashCode.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDateResponse {

    @SerializedName("deliveryText")
    private String deliveryText;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("isDeliveryPoint")
    private boolean isDeliveryPoint;

    @SerializedName("isUploadPictureText")
    private BoldTextModel isUploadPictureText;

    public final String getStartDate() {
        return this.startDate;
    }

    public final BoldTextModel getUploadPictureText() {
        return this.isUploadPictureText;
    }

    public String toString() {
        return "DeliveryDateResponse(deliveryText=" + this.deliveryText + ", startDate=" + this.startDate + ", isDeliveryPoint=" + this.isDeliveryPoint + ", isUploadPictureText=" + this.isUploadPictureText + ")";
    }

    /**
     * deliveryText and startDate are hashed without null checks, so both must be set before
     * hashing; a null bold text model counts as 0.
     */
    public int hashCode() {
        int hashCode = ((this.deliveryText.hashCode() * 31) + this.startDate.hashCode()) * 31;
        int deliveryPointHash = (hashCode + (this.isDeliveryPoint ? 1 : 0)) * 31;
        BoldTextModel boldTextModel = this.isUploadPictureText;
        return deliveryPointHash + (boldTextModel == null ? 0 : boldTextModel.hashCode());
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryDateResponse)) {
            return false;
        }
        DeliveryDateResponse deliveryDateResponse = (DeliveryDateResponse) obj;
        if (!Intrinsics.areEqual(this.deliveryText, deliveryDateResponse.deliveryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, deliveryDateResponse.startDate)) {
            return false;
        }
        if (this.isDeliveryPoint != deliveryDateResponse.isDeliveryPoint) {
            return false;
        }
        // A null-tolerant comparison, so two responses that both lack bold text still match on
        // this field.
        return Intrinsics.areEqual(this.isUploadPictureText, deliveryDateResponse.isUploadPictureText);
    }
}
