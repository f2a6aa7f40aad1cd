/*
 * Holds a single list of state items and compares, hashes and prints by that list alone, with a
 * null list hashing to 0.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationStatus {
    private List<? extends BaseItemModel> states;

    public LocationStatus() {
    }

    public final List<BaseItemModel> getStates() {
        // An unchecked cast from the wildcard type that returns the same list object; after the
        // no-argument constructor it is null.
        return (List<BaseItemModel>) this.states;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationStatus)) {
            return false;
        } else {
            LocationStatus status = (LocationStatus)o;
            return Intrinsics.areEqual(this.states, status.states);
        }
    }

    public String toString() {
        return "LocationStatus(states=" + this.states + ')';
    }

    public int hashCode() {
        return this.states == null ? 0 : this.states.hashCode();
    }
}
