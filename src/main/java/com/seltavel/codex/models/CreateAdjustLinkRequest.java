/*
 * An immutable pair of an offer id and a URL; a null URL is rejected at construction.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAdjustLinkRequest {

    private final int offerId;
    private final String url;

    public CreateAdjustLinkRequest(int offerId, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.offerId = offerId;
        this.url = url;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAdjustLinkRequest)) {
            return false;
        }
        CreateAdjustLinkRequest createAdjustLinkRequest = (CreateAdjustLinkRequest) obj;
        if (this.offerId != createAdjustLinkRequest.offerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, createAdjustLinkRequest.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is offerId * 31 + url hash, and int overflow wraps. For example, offerId 2 and
        // url "A" give 62 + 65 = 127.
        return this.url.hashCode() + (this.offerId * 31);
    }

    @Override
    public String toString() {
        return "CreateAdjustLinkRequest(offerId=" + this.offerId + ", url=" + this.url + ")";
    }
}
