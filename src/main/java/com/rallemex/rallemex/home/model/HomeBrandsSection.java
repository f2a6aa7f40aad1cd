/*
 * Holds a list of home section elements as a value: two instances are equal when their lists are
 * equal, the hash comes from the list alone, and toString prints it in a data-class style.
 */
package com.rallemex.rallemex.home.model;

import com.seltavel.codex.models.HomeSectionElementViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBrandsSection {
    private List<HomeSectionElementViewModel> elements;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBrandsSection)) {
            return false;
        }
        HomeBrandsSection section = (HomeBrandsSection) other;
        // Intrinsics.areEqual counts two null lists as equal and otherwise uses List.equals, so
        // element order and element equality both matter.
        if (!Intrinsics.areEqual(elements, section.elements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return "HomeBrandsSection(elements=" + elements + ")";
    }
}
