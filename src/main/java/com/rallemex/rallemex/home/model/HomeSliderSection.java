/*
 * Holds the elements of a home slider together with its aspect ratio, treating both fields as the
 * value for equality, hashing and printing.
 */
package com.rallemex.rallemex.home.model;

import com.seltavel.codex.models.HomeSectionElementViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSliderSection {
    private List<HomeSectionElementViewModel> list;
    private float aspectRation;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSliderSection)) {
            return false;
        }
        HomeSliderSection section = (HomeSliderSection) other;
        if (!Intrinsics.areEqual(list, section.list)) {
            return false;
        }
        // Float.compare treats NaN ratios as equal to each other, consistent with floatToIntBits
        // in hashCode.
        if (Float.compare(aspectRation, section.aspectRation) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, so a slider with no list and ratio 1.0f hashes to
        // floatToIntBits(1.0f).
        return (list == null ? 0 : list.hashCode()) * 31 + Float.floatToIntBits(aspectRation);
    }

    @Override
    public String toString() {
        return "HomeSliderSection(list=" + list + ", aspectRation=" + aspectRation + ")";
    }
}
