/*
 * Gson maps a card registration check into a message and an "isSuccess" flag, with equality, hash
 * and text form over both.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckRegisterCardResponse {

    @SerializedName( "message" )
    private String message;
    @SerializedName( "isSuccess" )
    private boolean isSuccess;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * The cheap flag comparison runs before the null-aware message comparison.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckRegisterCardResponse)) {
            return false;
        }
        CheckRegisterCardResponse checkRegisterCardResponse = (CheckRegisterCardResponse) o;
        if (this.isSuccess != checkRegisterCardResponse.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, checkRegisterCardResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean isSuccess = this.isSuccess;
        // True adds 31 to the message hash and false adds 0; a null message counts as 0, so true
        // with a null message gives 31.
        return ((isSuccess ? 1 : 0) * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        boolean isSuccess = this.isSuccess;
        String message = this.message;
        return "CheckRegisterCardResponse(isSuccess=" + isSuccess + ", message=" + message + ")";
    }
}
