/*
 * Holds a message title and a message text, and compares, hashes and prints instances by both
 * strings.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResponse {
    private String messageTitle;
    private String messageText;

    public final String getMessageTitle() {
        return this.messageTitle;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportResponse)) {
            return false;
        }
        ReportResponse other = (ReportResponse) obj;
        // The title is checked first, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.messageTitle, other.messageTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageText, other.messageText);
    }

    @Override
    public int hashCode() {
        // The title hash is scaled by 31 before the text hash is added, so swapping title and text
        // normally changes the result.
        return (this.messageTitle.hashCode() * 31) + this.messageText.hashCode();
    }

    @Override
    public String toString() {
        return "ReportResponse(messageTitle=" + this.messageTitle + ", messageText=" + this.messageText + ")";
    }

}
