/*
 * Wraps a list of BaseItemModel city entries and takes its equality, hash and text form from that
 * list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CitiesByStatus {
    /**
     * Declared with a wildcard, so a list of any BaseItemModel subtype can be held.
     */
    private List<? extends BaseItemModel> cities;

    /**
     * The cast only changes the static type; the same list object is returned.
     */
    @SuppressWarnings("unchecked")
    public final List<BaseItemModel> getCities() {
        return (List<BaseItemModel>) this.cities;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CitiesByStatus)) {
            return false;
        }
        CitiesByStatus citiesByStatus = (CitiesByStatus) o;
        if (!Intrinsics.areEqual(this.cities, citiesByStatus.cities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.cities.hashCode();
    }

    @Override
    public String toString() {
        List<? extends BaseItemModel> list = this.cities;
        return "CitiesByStatus(cities=" + list + ")";
    }
}
