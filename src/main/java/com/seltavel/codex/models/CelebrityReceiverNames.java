/*
 * Wraps one list of selection entries and delegates value equality to that list. equals compares
 * null-tolerantly, but hashCode calls the list's hashCode directly, so hashing needs the list to
 * be set.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityReceiverNames {

    public final List<CelebritySelectionModel> getNameList() {
        return this.nameList;
    }

    @Override
    public boolean equals( java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CelebrityReceiverNames)) {
            return false;
        } else {
            CelebrityReceiverNames names = (CelebrityReceiverNames) o;
            // List equality compares elements pairwise in order, so the same names in a different
            // order are not equal.
            return Intrinsics.areEqual(nameList, names.nameList);
        }
    }

    @Override
    public int hashCode() {
        return nameList.hashCode();
    }


    @Override
    public String toString() {
        return "CelebrityReceiverNames(nameList=" + this.nameList + ")";
    }

    // VARIABLES
    private List<CelebritySelectionModel> nameList;

}
