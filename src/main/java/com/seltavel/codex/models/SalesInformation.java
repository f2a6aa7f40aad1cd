/*
 * Pairs an integer key with a required string value and compares, hashes and prints instances by
 * both. The class also defines four int constants: TRUCK 1, TICK 2, INSTALMENT 3 and
 * SECURE_PAYMENT 4.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SalesInformation {
    public static final Companion Companion = new Companion(null);

    public static final int TRUCK = 1;
    public static final int TICK = 2;
    public static final int INSTALMENT = 3;
    public static final int SECURE_PAYMENT = 4;
    private final int key;
    private final String value;


    public SalesInformation(int key, String value) {
        // A null value is rejected before any field is set, so getValue and hashCode can rely on a
        // non-null string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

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
        if (!(obj instanceof SalesInformation)) {
            return false;
        }
        SalesInformation other = (SalesInformation) obj;
        if (this.key != other.key) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // For example, key 1 with value "a" hashes to 1*31 + 97 = 128.
        return (this.key * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SalesInformation(key=" + this.key + ", value=" + this.value + ")";
    }

    /**
     * Holds no members; the static Companion field is a single shared instance built with a null
     * marker.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
