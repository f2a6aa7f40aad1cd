/*
 * Pairs an integer key with a string value and compares, hashes and prints instances by both
 * fields, so two instances with the same key and value match in sets and maps.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderType {
    private int key;
    private String value;

    public final int getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderType)) {
            return false;
        }
        ReminderType other = (ReminderType) obj;
        if (this.key != other.key) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // For example, key 2 with value "a" gives 2*31 + 97 = 159.
        return (this.key * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderType(key=" + this.key + ", value=" + this.value + ")";
    }

}
