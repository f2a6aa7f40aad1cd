/*
 * Holds two nullable strings, whereToSend and searchAddressPlaceHolder, and compares, hashes and
 * prints instances by their values.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesViewModel {
    private String whereToSend;
    private String searchAddressPlaceHolder;

    public final String getWhereToSend() {
        return this.whereToSend;
    }

    public final String getSearchAddressPlaceHolder() {
        return this.searchAddressPlaceHolder;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourcesViewModel)) {
            return false;
        }
        ResourcesViewModel other = (ResourcesViewModel) obj;
        // Both fields are compared with areEqual, so a pair of nulls counts as equal, which is
        // consistent with the null-as-0 hashing below.
        if (!Intrinsics.areEqual(this.whereToSend, other.whereToSend)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchAddressPlaceHolder, other.searchAddressPlaceHolder);
    }

    @Override
    public int hashCode() {
        // A null string contributes 0, so whereToSend and searchAddressPlaceHolder may be
        // null. The first hash is multiplied by 31, so swapping the two values changes the
        // result.
        return ((this.whereToSend == null ? 0 : this.whereToSend.hashCode()) * 31) + (this.searchAddressPlaceHolder == null ? 0 : this.searchAddressPlaceHolder.hashCode());
    }

    @Override
    public String toString() {
        // A null field prints as the text "null".
        return "ResourcesViewModel(whereToSend=" + this.whereToSend + ", searchAddressPlaceHolder=" + this.searchAddressPlaceHolder + ")";
    }

}
