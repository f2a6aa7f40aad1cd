/*
 * Holds a name text, a reason text, a role, a video URL, a thumbnail URL and a share link for one
 * item. Getters exist for the reason, the role, the share link and the video URL. equals and
 * hashCode both use all six fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightClap {

    private String nameText;
    private String reasonText;
    private String videoUrl;
    private String thumbnailImageUrl;
    private String role;
    private String shareLink;

    public final String getReasonText() {
        return reasonText;
    }

    public final String getRole() {
        return role;
    }

    public final String getShareLink() {
        return shareLink;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof HighlightClap)) return false;
        HighlightClap that = (HighlightClap) o;
        if (!Intrinsics.areEqual(this.nameText, that.nameText)) return false;
        if (!Intrinsics.areEqual(this.reasonText, that.reasonText)) return false;
        if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) return false;
        if (!Intrinsics.areEqual(this.thumbnailImageUrl, that.thumbnailImageUrl)) return false;
        if (!Intrinsics.areEqual(this.role, that.role)) return false;
        if (!Intrinsics.areEqual(this.shareLink, that.shareLink)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order, multiplying the running total by 31
        // before each addition, so the order of the fields affects every hash.
        int result = nameText.hashCode();
        result = result * 31 + (reasonText == null ? 0 : reasonText.hashCode());
        result = result * 31 + videoUrl.hashCode();
        result = result * 31 + thumbnailImageUrl.hashCode();
        result = result * 31 + (role == null ? 0 : role.hashCode());
        result = result * 31 + shareLink.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HighlightClap(nameText=" + nameText + ", reasonText=" + reasonText + ", videoUrl=" + videoUrl + ", thumbnailImageUrl=" + thumbnailImageUrl + ", role=" + role + ", shareLink=" + shareLink + ")";
    }

}
