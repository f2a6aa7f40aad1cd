/*
 * Carries the search suggestions shown as a home section and treats two sections as equal when
 * their suggestion lists are equal.
 */
package com.rallemex.rallemex.home.model;

import com.seltavel.codex.models.SearchSuggestItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchSuggestSection {
    private List<SearchSuggestItem> suggests;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSearchSuggestSection)) {
            return false;
        }
        HomeSearchSuggestSection section = (HomeSearchSuggestSection) other;
        // Null on both sides counts as equal; otherwise List.equals compares the suggestions
        // element by element in order.
        if (!Intrinsics.areEqual(suggests, section.suggests)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return suggests.hashCode();
    }

    @Override
    public String toString() {
        return "HomeSearchSuggestSection(suggests=" + suggests + ")";
    }
}
