/*
 * Holds one permission toggle (id, text, on/off value) with value-based equals, hashCode and
 * toString; only value has a setter.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionThoughtful {
    private int id;
    private String text;
    private boolean value;

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionThoughtful)) {
            return false;
        }
        PermissionThoughtful permissionThoughtful = (PermissionThoughtful) obj;
        // Two instances are equal only when id, text and value all match; text is compared
        // null-safely here.
        if (this.id == permissionThoughtful.id && Intrinsics.areEqual(this.text, permissionThoughtful.text)) {
            return this.value == permissionThoughtful.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // text is dereferenced without a null check, so hashCode requires a non-null text. For
        // example, id 2, text "a" (hash 97) and value true give ((2*31)+97)*31 + 1 = 159*31 + 1 =
        // 4930.
        int result = ((this.id * 31) + this.text.hashCode()) * 31;
        boolean value = this.value;
        int valueHash = value ? 1 : 0;
        return result + valueHash;
    }

    @Override
    public String toString() {
        return "PermissionThoughtful(id=" + this.id + ", text=" + this.text + ", value=" + this.value + ')';
    }
}
