/*
 * Wraps one optional description string. hashCode returns the string's hash, or 0 when it is null.
 * equals compares descriptions with Intrinsics.areEqual, which treats two nulls as equal, so two
 * instances with null descriptions are equal and both hash to 0.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ThanksPageQrAppInfo {
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public String toString() {
        return "ThanksPageQrAppInfo(description=" + this.description + ")";
    }

    public int hashCode() {
        return this.description == null ? 0 : this.description.hashCode();
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThanksPageQrAppInfo)) {
            return false;
        }
        ThanksPageQrAppInfo thanksPageQrAppInfo = (ThanksPageQrAppInfo) o;
        if (!Intrinsics.areEqual(this.description, thanksPageQrAppInfo.description)) {
            return false;
        }
        return true;
    }
}
