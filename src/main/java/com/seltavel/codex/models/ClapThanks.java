/*
 * Wraps a list of icon-and-text entries and compares, hashes and prints by that list, so equality
 * goes element by element through ClapThanksInfo.equals.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClapThanks {

    private List<ClapThanksInfo> clapInformationsWithIcon;

    public final List<ClapThanksInfo> getClapInformationsWithIcon() {
        return clapInformationsWithIcon;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClapThanks)) {
            return false;
        }
        ClapThanks clapThanks = (ClapThanks) o;
        // The comparison is null-safe, so two instances whose lists are both null compare equal.
        if (!Intrinsics.areEqual(this.clapInformationsWithIcon, clapThanks.clapInformationsWithIcon)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.clapInformationsWithIcon.hashCode();
    }

    public String toString() {
        return "ClapThanks(clapInformationsWithIcon=" + this.clapInformationsWithIcon + ")";
    }
}
