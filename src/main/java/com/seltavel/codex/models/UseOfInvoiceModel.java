/*
 * Immutable pair of an int key and a non-null string value, with equality and hashing on both.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class UseOfInvoiceModel {
    private final int key;
    private final String value;

    public UseOfInvoiceModel(int key, String value) {
        // Throws if value is null, which lets hashCode call value.hashCode() without a null test.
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

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseOfInvoiceModel)) {
            return false;
        }
        UseOfInvoiceModel useOfInvoiceModel = (UseOfInvoiceModel) other;
        // Keys are compared first as plain ints, then values by string equality.
        if (this.key != useOfInvoiceModel.key) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, useOfInvoiceModel.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: key 2 and value "a" give 2 * 31 + 97 = 159.
        return (this.key * 31) + this.value.hashCode();
    }

    public String toString() {
        return "UseOfInvoiceModel(key=" + this.key + ", value=" + this.value + ')';
    }
}
