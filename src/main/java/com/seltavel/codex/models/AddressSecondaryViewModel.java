/*
 * Holds a primary and a secondary address string, set only when Gson fills the object from JSON,
 * since it has no setters. It has value-based equals, hashCode and toString, so equal pairs behave
 * as one key in sets and maps.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AddressSecondaryViewModel {

    @SerializedName("primary")

    private String primary;


    @SerializedName("secondary")

    private String secondary;

    public final String getPrimary() {
        return this.primary;
    }

    public final String getSecondary() {
        return this.secondary;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Two models are equal when both strings match. Intrinsics.areEqual treats two nulls as
        // equal and null versus text as different.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressSecondaryViewModel)) {
            return false;
        }
        AddressSecondaryViewModel model = (AddressSecondaryViewModel) other;
        if (!Intrinsics.areEqual(this.primary, model.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondary, model.secondary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, with null counting as 0. For example, primary null and secondary "a"
        // give 0 * 31 + 97 = 97.
        return ((this.primary == null ? 0 : this.primary.hashCode()) * 31) + (this.secondary == null ? 0 : this.secondary.hashCode());
    }

    @Override
    public String toString() {
        return "AddressSecondaryViewModel(primary=" + this.primary + ", secondary=" + this.secondary + ')';
    }
}
