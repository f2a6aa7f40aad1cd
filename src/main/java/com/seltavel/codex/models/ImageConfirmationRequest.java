/*
 * Immutable request for answering an image confirmation. It holds an encrypted id, whether the
 * image is approved, a cargo flag, an optional message and an optional rejection reason id. Only
 * encryptedId is null-checked, so message and rejectionReasonId may be null. No getters are
 * defined; within this class the values show only through equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ImageConfirmationRequest {
    private final String encryptedId;
    private final boolean isApprove;
    private final boolean isCargo;
    private final Integer rejectionReasonId;
    private final String message;

    /**
     * message comes before rejectionReasonId here, the reverse of the field order. Because one is
     * a String and the other an Integer, swapping the two arguments does not compile.
     */
    public ImageConfirmationRequest(String encryptedId, boolean isApprove, boolean isCargo, String message, Integer rejectionReasonId) {
        // Fails with an exception naming "encryptedId" when it is null, which the unguarded
        // encryptedId.hashCode() below relies on.
        Intrinsics.checkNotNullParameter(encryptedId, "encryptedId");
        this.encryptedId = encryptedId;
        this.isApprove = isApprove;
        this.isCargo = isCargo;
        this.message = message;
        this.rejectionReasonId = rejectionReasonId;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageConfirmationRequest)) {
            return false;
        }
        ImageConfirmationRequest request = (ImageConfirmationRequest) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.encryptedId, (java.lang.Object) request.encryptedId)) {
            return false;
        }
        if (this.isApprove != request.isApprove) {
            return false;
        }
        if (this.isCargo != request.isCargo) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.message, (java.lang.Object) request.message)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.rejectionReasonId, (java.lang.Object) request.rejectionReasonId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: isApprove true, isCargo false, and message and rejectionReasonId both null give
        // (((h * 31 + 1) * 31 + 0) * 31 + 0) * 31 + 0, where h is encryptedId.hashCode().
        int hashCode = this.encryptedId.hashCode() * 31;
        int i = (hashCode + (this.isApprove ? 1 : 0)) * 31;
        int hashCode2 = (i + (this.isCargo ? 1 : 0)) * 31;
        String message = this.message;
        int i2 = 0;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        Integer rejectionReasonId = this.rejectionReasonId;
        if (rejectionReasonId != null) {
            i2 = rejectionReasonId.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        return "ImageConfirmationRequest(encryptedId=" + this.encryptedId + ", isApprove=" + this.isApprove + ", isCargo=" + this.isCargo + ", message=" + this.message + ", rejectionReasonId=" + this.rejectionReasonId + ")";
    }
}
