/*
 * Immutable Gson-mapped set of four legal-permission texts: a title, an agree label, an
 * information body and a not-agree label. Any of the four may be null. The no-argument constructor
 * goes through the mask constructor with every bit set, so it yields an instance whose fields are
 * all null. equals, hashCode and toString cover the four fields in declaration order.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalPermissionTextData {
    @SerializedName("title")
    private final String title;
    @SerializedName("agree")
    private final String agree;
    @SerializedName("information")
    private final String information;
    @SerializedName("notAgree")
    private final String notAgree;

    public final String getAgree() {
        return this.agree;
    }

    public final String getInformation() {
        return this.information;
    }

    public final String getNotAgree() {
        return this.notAgree;
    }

    public final String getTitle() {
        return this.title;
    }

    public LegalPermissionTextData(String title, String agree, String information, String notAgree) {
        this.title = title;
        this.agree = agree;
        this.information = information;
        this.notAgree = notAgree;
    }

    // Default-argument constructor: each set mask bit replaces the matching argument with null
    public LegalPermissionTextData(String title, String agree, String information, String notAgree, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to title, 2 to agree, 4 to information and 8 to notAgree; for example, mask 5
        // nulls title and information only.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : agree,
                (mask & 4) != 0 ? null : information, (mask & 8) != 0 ? null : notAgree);
    }

    public LegalPermissionTextData() {
        // Mask 15 is 1+2+4+8, so every field ends up null.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public int hashCode() {
        // Null fields count as 0. The steps expand to
        // ((title*31+agree)*31+information)*31+notAgree, so hashes 1, 2, 3 and 4 give 31810.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = (result * 31 + (this.agree == null ? 0 : this.agree.hashCode())) * 31;
        result = (result + (this.information == null ? 0 : this.information.hashCode())) * 31;
        return result + (this.notAgree == null ? 0 : this.notAgree.hashCode());
    }

    public java.lang.String toString() {
        return "LegalPermissionTextData(title=" + this.title + ", agree=" + this.agree + ", information=" + this.information + ", notAgree=" + this.notAgree + ")";
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegalPermissionTextData)) {
            return false;
        } else {
            LegalPermissionTextData data = (LegalPermissionTextData)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // fields compare without error.
            if (!Intrinsics.areEqual(this.title, data.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agree, data.agree)) {
                return false;
            } else if (!Intrinsics.areEqual(this.information, data.information)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notAgree, data.notAgree)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
