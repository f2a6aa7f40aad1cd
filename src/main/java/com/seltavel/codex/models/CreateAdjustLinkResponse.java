/*
 * Holds the result of a link request: a URL, a success flag and an error message, each read
 * through a getter. Equality and hashing compare all three.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAdjustLinkResponse {

    private String url;
    private boolean isSuccess;
    private String errorMessage;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getIsSuccess() {
        return this.isSuccess;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAdjustLinkResponse)) {
            return false;
        }
        CreateAdjustLinkResponse createAdjustLinkResponse = (CreateAdjustLinkResponse) obj;
        if (!Intrinsics.areEqual(this.url, createAdjustLinkResponse.url)) {
            return false;
        }
        if (this.isSuccess != createAdjustLinkResponse.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, createAdjustLinkResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The URL hash already carries its first multiply by 31 here.
        int urlHash = (this.url == null ? 0 : this.url.hashCode()) * 31;
        // This completes (h(url) * 31 + successBit) * 31 + h(errorMessage). For example, a null
        // url, success true and a null error give (0 + 1) * 31 + 0 = 31.
        return ((this.isSuccess ? 1 : 0) + urlHash) * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "CreateAdjustLinkResponse(url=" + this.url + ", isSuccess=" + this.isSuccess + ", errorMessage=" + this.errorMessage + ")";
    }
}
