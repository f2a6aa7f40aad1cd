/*
 * Read-only holder for what is shown when a clap video is viewed: the video URL, the celebrity's
 * image, name, job and profile URL, the receiver, an optional reason text and a share link.
 * equals, hashCode and toString all cover all eight fields in one order, starting with videoUrl.
 * Only reasonText is treated as nullable when hashing.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ClapViewResponse {

    private String celebrityImageUrl;
    private String celebrityJob;
    private String celebrityName;
    private String celebrityProfileUrl;
    private String reasonText;
    private String receiverName;
    private String shareLink;
    private String videoUrl;

    public final String getCelebrityImageUrl() {
        return celebrityImageUrl;
    }

    public final String getCelebrityJob() {
        return celebrityJob;
    }

    public final String getCelebrityName() {
        return celebrityName;
    }

    public final String getCelebrityProfileUrl() {
        return celebrityProfileUrl;
    }

    public final String getReasonText() {
        return reasonText;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClapViewResponse)) {
            return false;
        }
        ClapViewResponse clapViewedResponse = (ClapViewResponse) o;
        // Fields are compared in the same order toString prints them. Each comparison is
        // null-safe, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.videoUrl, clapViewedResponse.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityImageUrl, clapViewedResponse.celebrityImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverName, clapViewedResponse.receiverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonText, clapViewedResponse.reasonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityName, clapViewedResponse.celebrityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityJob, clapViewedResponse.celebrityJob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityProfileUrl, clapViewedResponse.celebrityProfileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, clapViewedResponse.shareLink)) {
            return false;
        }
        return true;
    }

    public final String getShareLink() {
        return shareLink;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public int hashCode() {
        // Every field except reasonText is hashed directly, in the same order as in equals.
        int hashCode = ((((this.videoUrl.hashCode() * 31) + this.celebrityImageUrl.hashCode()) * 31) + this.receiverName.hashCode()) * 31;
        String reasonText = this.reasonText;
        // reasonText alone adds 0 when it is null; each later field multiplies the running value
        // by 31 before adding its own hash.
        return ((((((((hashCode + (reasonText == null ? 0 : reasonText.hashCode())) * 31) + this.celebrityName.hashCode()) * 31) + this.celebrityJob.hashCode()) * 31) + this.celebrityProfileUrl.hashCode()) * 31) + this.shareLink.hashCode();
    }

    public String toString() {
        return "ClapViewResponse(videoUrl=" + this.videoUrl + ", celebrityImageUrl=" + this.celebrityImageUrl + ", receiverName=" + this.receiverName + ", reasonText=" + this.reasonText + ", celebrityName=" + this.celebrityName + ", celebrityJob=" + this.celebrityJob + ", celebrityProfileUrl=" + this.celebrityProfileUrl + ", shareLink=" + this.shareLink + ")";
    }
}
