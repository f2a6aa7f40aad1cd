/*
 * Captures one search click: a keyword flag, link, eventLabel, searchValue, an optional Pair of a
 * View and a String, and an optional listType. link, eventLabel and searchValue are checked
 * non-null at construction. equals, hashCode and toString use all six fields.
 */
package com.seltavel.codex.models;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SearchClick {

    private final boolean isKeyword;

    private final String link;

    private final String eventLabel;

    private final String searchValue;

    private final Pair<View, String> sharedElement;

    private String listType;

    public SearchClick(boolean isKeyword, String link, String eventLabel, String searchValue, Pair<? extends View, String> sharedElement, String listType) {
        // Null for any of these three throws at once, so their getters never return null.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
        Intrinsics.checkNotNullParameter(searchValue, "searchValue");
        this.isKeyword = isKeyword;
        this.link = link;
        this.eventLabel = eventLabel;
        this.searchValue = searchValue;
        // The wildcard pair is stored as Pair<View, String>, so getSharedElement can return a
        // plainly typed pair.
        this.sharedElement = (Pair<View, String>) sharedElement;
        this.listType = listType;
    }

    // Bits set in mask select the default value for the matching argument.
    public SearchClick(boolean isKeyword, String link, String eventLabel, String searchValue, Pair sharedElement, String listType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces isKeyword to false, and bit 16, for the fifth argument, nulls
        // sharedElement; link, eventLabel, searchValue and listType are always taken as passed.
        // Example: mask 17 gives isKeyword false and no shared element.
        this((mask & 1) != 0 ? false : isKeyword, link, eventLabel, searchValue, (mask & 16) != 0 ? null : sharedElement, listType);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof SearchClick) {
                SearchClick searchClick = (SearchClick) obj;
                // Compares field by field; sharedElement and listType may be null, which
                // Intrinsics.areEqual handles.
                if (this.isKeyword != searchClick.isKeyword || !Intrinsics.areEqual(this.link, searchClick.link) || !Intrinsics.areEqual(this.eventLabel, searchClick.eventLabel) || !Intrinsics.areEqual(this.searchValue, searchClick.searchValue) || !Intrinsics.areEqual(this.sharedElement, searchClick.sharedElement) || !Intrinsics.areEqual(this.listType, searchClick.listType)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getEventLabel() {
        return this.eventLabel;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getListType() {
        return this.listType;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final Pair<View, String> getSharedElement() {
        return this.sharedElement;
    }

    @Override
    public int hashCode() {
        boolean keyword = this.isKeyword;
        // keywordHash ends as 1 for true and 0 for false.
        int keywordHash = 1;
        if (!keyword) {
            keywordHash = keyword ? 1 : 0;
        }
        // The three required strings are hashed without null checks because the constructor
        // rejects null; the pair and listType add 0 when null.
        int hashCode = ((((((keywordHash * 31) + this.link.hashCode()) * 31) + this.eventLabel.hashCode()) * 31) + this.searchValue.hashCode()) * 31;
        Pair<View, String> sharedElement = this.sharedElement;
        int hashCode2 = (hashCode + (sharedElement == null ? 0 : sharedElement.hashCode())) * 31;
        String listType = this.listType;
        return hashCode2 + (listType != null ? listType.hashCode() : 0);
    }

    public final boolean isKeyword() {
        return this.isKeyword;
    }

    @Override
    public String toString() {
        return "SearchClick(isKeyword=" + this.isKeyword + ", link=" + this.link + ", eventLabel=" + this.eventLabel + ", searchValue=" + this.searchValue + ", sharedElement=" + this.sharedElement + ", listType=" + this.listType + ")";
    }
}
