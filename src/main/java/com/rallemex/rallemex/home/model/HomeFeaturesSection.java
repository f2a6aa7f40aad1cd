/*
 * Wraps a list of feature elements for the home screen with value semantics, so equality, hashing
 * and printing all depend only on that list.
 */
package com.rallemex.rallemex.home.model;

import com.seltavel.codex.models.HomeSectionElementViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeaturesSection {
    private List<HomeSectionElementViewModel> elements;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeaturesSection)) {
            return false;
        }
        HomeFeaturesSection section = (HomeFeaturesSection) other;
        // Equal lists must hold equal elements in the same order; a reordered list makes the
        // sections unequal.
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
        return "HomeFeaturesSection(elements=" + elements + ")";
    }
}
