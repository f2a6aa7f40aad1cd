/*
 * Holds a line of summary text with an optional link and its label; all three strings are nullable
 * and offered only through getters. Equality, hashing and toString cover link, linkText and text
 * in that order.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryItem {

    private String link;
    private String linkText;
    private String text;

    public final String getLink() {
        return this.link;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryItem)) {
            return false;
        }
        SummaryItem summaryItem = (SummaryItem) obj;
        // Intrinsics.areEqual returns true when both sides are null and otherwise calls
        // String.equals, so the comparison is case-sensitive.
        if (!Intrinsics.areEqual(this.link, summaryItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkText, summaryItem.linkText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, summaryItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryItem(link=");
        sb.append(this.link);
        sb.append(", linkText=");
        sb.append(this.linkText);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.link;
        // Each null string counts as 0, so an item with all three null hashes to 0, and one with
        // only text set hashes to text.hashCode().
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String linkText = this.linkText;
        int m2 = (hashCode + (linkText != null ? linkText.hashCode() : 0)) * 31;
        String text = this.text;
        return m2 + (text != null ? text.hashCode() : 0);
    }

}
