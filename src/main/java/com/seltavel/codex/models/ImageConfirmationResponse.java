/*
 * Holds the result of an image confirmation call as a message and a success flag. It has a getter
 * for the message only, plus value-style equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ImageConfirmationResponse {
    private String message;
    private boolean isSuccess;

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageConfirmationResponse)) {
            return false;
        }
        ImageConfirmationResponse response = (ImageConfirmationResponse) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.message, (java.lang.Object) response.message)) {
            return false;
        }
        if (this.isSuccess != response.isSuccess) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String message = this.message;
        // message may be null and then counts as 0. A null message with isSuccess true hashes to 0
        // * 31 + 1 = 1, and with false to 0.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        return hashCode + (this.isSuccess ? 1 : 0);
    }

    public String toString() {
        return "ImageConfirmationResponse(message=" + this.message + ", isSuccess=" + this.isSuccess + ")";
    }
}
