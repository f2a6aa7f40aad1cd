/*
 * Exposes five string fields through getters, with no constructor arguments or setters shown.
 * equals, hashCode and toString cover all five fields and treat null as an ordinary value.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPlace {
    private String cityName;
    private String description;
    private String mersisNumber;
    private String taxNumber;
    private String tradeName;

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMersisNumber() {
        return this.mersisNumber;
    }

    public final String getTaxNumber() {
        return this.taxNumber;
    }

    public final String getTradeName() {
        return this.tradeName;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch; two nulls count as
     * equal.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MarketPlace)) {
            return false;
        } else {
            MarketPlace place = (MarketPlace)o;
            if (!Intrinsics.areEqual(this.cityName, place.cityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, place.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mersisNumber, place.mersisNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxNumber, place.taxNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tradeName, place.tradeName);
            }
        }
    }

    public String toString() {
        return "MarketPlace(cityName=" + this.cityName + ", description=" + this.description + ", mersisNumber=" + this.mersisNumber + ", taxNumber=" + this.taxNumber + ", tradeName=" + this.tradeName + ')';
    }

    /**
     * Folds the five string hashes with factor 31 in declaration order, counting null as 0.
     * Example: cityName "a" (hash 97) with every other field null gives 97*31^4 = 89581537.
     */
    public int hashCode() {
        String value = this.cityName;
        int tradeNameHash = 0;
        int cityNameHash;
        if (value == null) {
            cityNameHash = 0;
        } else {
            cityNameHash = value.hashCode();
        }

        value = this.description;
        int descriptionHash;
        if (value == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = value.hashCode();
        }

        value = this.mersisNumber;
        int mersisNumberHash;
        if (value == null) {
            mersisNumberHash = 0;
        } else {
            mersisNumberHash = value.hashCode();
        }

        value = this.taxNumber;
        int taxNumberHash;
        if (value == null) {
            taxNumberHash = 0;
        } else {
            taxNumberHash = value.hashCode();
        }

        value = this.tradeName;
        if (value != null) {
            tradeNameHash = value.hashCode();
        }

        return (((cityNameHash * 31 + descriptionHash) * 31 + mersisNumberHash) * 31 + taxNumberHash) * 31 + tradeNameHash;
    }
}
