/*
 * Carries an optional success message. Equality and hash depend only on that message, with two
 * nulls counting as equal and a null message hashing to 0.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsAddModel {
    private String successMessage;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsAddModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.successMessage, ((CouponsAddModel) obj).successMessage);
    }

    @Override
    public int hashCode() {
        String message = this.successMessage;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "CouponsAddModel(successMessage=" + this.successMessage + ")";
    }
}
