/*
 * Holds an email, a name, an order id and a phone, with value equality and hashing over all four.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCardSignup {

    private String email;
    private String name;
    private int orderId;
    private String phone;

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public String toString() {
        return "RegisterCardSignup(email=" + this.email + ", name=" + this.name + ", orderId=" + this.orderId + ", phone=" + this.phone + ')';
    }

    /**
     * Each string field is dereferenced, so email, name and phone must be non-null. Example:
     * strings hashing to 1, 2 and 4 with order id 3 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
     */
    public int hashCode() {
        return (((((this.email.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.orderId)) * 31) + this.phone.hashCode();
    }

    /**
     * Unlike hashCode, equals accepts null strings. It compares fields in declaration order and
     * stops at the first difference.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterCardSignup)) {
            return false;
        }
        RegisterCardSignup registerCardSignup = (RegisterCardSignup) obj;
        if (!Intrinsics.areEqual(this.email, registerCardSignup.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, registerCardSignup.name)) {
            return false;
        }
        if (this.orderId != registerCardSignup.orderId) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, registerCardSignup.phone);
    }
}
