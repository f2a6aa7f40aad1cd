/*
 * Value type for a country id, a value string and a phone length limit, with equality, hashing and
 * text output over those three fields. The constructor rejects a null value through Kotlin's
 * runtime check, which is what lets hashCode call value.hashCode() without a null test.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Country {
    private int phoneMax;
    private final int id;
    private final String value;
    private final int phoneMaxLength;

    public Country(int id, String value, int phoneMaxLength) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
        this.phoneMaxLength = phoneMaxLength;
    }

    // Default-argument bridge: bit 4 of the mask leaves phoneMaxLength at 0
    public Country(int id, String value, int phoneMaxLength, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested, so masks 4, 5 and 7 all zero phoneMaxLength while id and value
        // always pass through unchanged.
        this(id, value, (mask & 4) != 0 ? 0 : phoneMaxLength);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Country)) {
            return false;
        }
        Country country = (Country) obj;
        if (this.id != country.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, country.value)) {
            return false;
        }
        return this.phoneMaxLength == country.phoneMaxLength;
    }

    @Override
    public int hashCode() {
        // Country(1, "A", 10) hashes to (1*31 + 65)*31 + 10 = 2986, since "A".hashCode() is 65.
        return (((this.id * 31) + this.value.hashCode()) * 31) + this.phoneMaxLength;
    }

    @Override
    public String toString() {
        return "Country(id=" + this.id + ", value=" + this.value + ", phoneMaxLength=" + this.phoneMaxLength + ")";
    }
}
