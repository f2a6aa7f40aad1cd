/*
 * Holds a delivery-date message, an optional delivery text and an update-button flag, mapped from
 * JSON by Gson through the message and deliveryText names; only the message has a getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DateInformation {

    @SerializedName("message")
    private String message;

    @SerializedName("deliveryText")
    private String deliveryText;

    /**
     * Has no SerializedName annotation, so Gson maps this field by its own name.
     */
    private boolean updateButton;

    /**
     * A null message is rejected with an exception here, while deliveryText may be null.
     */
    public DateInformation(String message, String deliveryText, boolean updateButton) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.deliveryText = deliveryText;
        this.updateButton = updateButton;
    }

    public final String getMessage() {
        return this.message;
    }

    public String toString() {
        return "DateInformation(message=" + this.message + ", deliveryText=" + this.deliveryText + ", updateButton=" + this.updateButton + ")";
    }

    /**
     * Hashes message directly, relying on it being non-null; a null deliveryText counts as 0 and
     * the flag as 1 or 0.
     */
    public int hashCode() {
        int hashCode = this.message.hashCode();
        String text = this.deliveryText;
        int hashCode2 = text == null ? 0 : text.hashCode();
        int updateHash = this.updateButton ? 1 : 0;
        return (((hashCode * 31) + hashCode2) * 31) + updateHash;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateInformation)) {
            return false;
        }
        DateInformation dateInformation = (DateInformation) obj;
        if (!Intrinsics.areEqual(this.message, dateInformation.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryText, dateInformation.deliveryText)) {
            return false;
        }
        return this.updateButton == dateInformation.updateButton;
    }
}
