/*
 * Pairs an icon string with a text string, with equality, hashing and string output over both
 * fields, so lists of these compare by content.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ClapThanksInfo {
    private String icon;
    private String text;

    public final String getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClapThanksInfo)) {
            return false;
        }
        ClapThanksInfo clapThanksInfo = (ClapThanksInfo) o;
        if (!Intrinsics.areEqual(this.icon, clapThanksInfo.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, clapThanksInfo.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The two hashes combine as icon*31 + text. For example, hashes 2 and 5 give 2*31 + 5 =
        // 67.
        return (this.icon.hashCode() * 31) + this.text.hashCode();
    }

    public String toString() {
        return "ClapThanksInfo(icon=" + this.icon + ", text=" + this.text + ")";
    }
}
