/*
 * Holds an image URL, a video text and a video title, all nullable strings, with value-style
 * equality, hashing and text form built over all three fields. The class declares no constructor
 * or setter, so each field starts as null and every getter may return null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ThanksCelebrityModel {
    private String celebrityVideoText;
    private String celebrityVideoTitle;
    private String imageUrl;

    public final String getCelebrityVideoText() {
        return celebrityVideoText;
    }

    public final String getCelebrityVideoTitle() {
        return celebrityVideoTitle;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Each field is compared with null-tolerant equality, so two instances whose three fields
        // are all null are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.seltavel.codex.models.ThanksCelebrityModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, ((com.seltavel.codex.models.ThanksCelebrityModel) other).imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityVideoText, ((com.seltavel.codex.models.ThanksCelebrityModel) other).celebrityVideoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrityVideoTitle, ((com.seltavel.codex.models.ThanksCelebrityModel) other).celebrityVideoTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Like the other two fields, imageUrl may be null and then hashes as 0.
        // Each step folds in one field times 31; with text and title null, the
        // result is hash(imageUrl) * 961.
        int result = (this.imageUrl != null ? this.imageUrl.hashCode() : 0) * 31;
        // Title is folded in last with no final multiply; e.g. imageUrl null, text hash 5 and
        // title hash 7 give (0*31 + 5)*31 + 7 = 162.
        String videoText = this.celebrityVideoText;
        int titleHash = 0;
        int combined = (result + (videoText != null ? videoText.hashCode() : 0)) * 31;
        String videoTitle = this.celebrityVideoTitle;
        if (videoTitle != null) {
            titleHash = videoTitle.hashCode();
        }
        return combined + titleHash;
    }

    @Override
    public java.lang.String toString() {
        // Fields print in the same order that equals and hashCode use, and a null field prints as
        // the word null.
        return "ThanksCelebrityModel(imageUrl=" + this.imageUrl + ", celebrityVideoText=" + this.celebrityVideoText + ", celebrityVideoTitle=" + this.celebrityVideoTitle + ')';
    }
}
