/*
 * Holds four nullable strings: an email, a recovery token, a new password and its confirmation,
 * with value equality and hashing over all four. The no-argument constructor goes through the mask
 * constructor with every bit set, so all fields start null; the full constructor stores its
 * arguments as given.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverPasswordModel {

    private String email;

    private String recoveryToken;

    private String newPassword;

    private String confirmPassword;

    /**
     * 15 is binary 1111, which sets all four mask bits, so every argument is replaced with null.
     */
    public RecoverPasswordModel() {
        this(null, null, null, null, 15, null);
    }

    public RecoverPasswordModel(String email, String recoveryToken, String newPassword, String confirmPassword) {
        this.email = email;
        this.recoveryToken = recoveryToken;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public RecoverPasswordModel(String email, String recoveryToken, String newPassword, String confirmPassword, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so it keeps email and confirmPassword and nulls
        // recoveryToken and newPassword.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : recoveryToken, (mask & 4) != 0 ? null : newPassword, (mask & 8) != 0 ? null : confirmPassword);
    }

    public String toString() {
        return "RecoverPasswordModel(email=" + ((java.lang.Object) this.email) + ", recoveryToken=" + ((java.lang.Object) this.recoveryToken) + ", newPassword=" + ((java.lang.Object) this.newPassword) + ", confirmPassword=" + ((java.lang.Object) this.confirmPassword) + ')';
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverPasswordModel)) {
            return false;
        }
        RecoverPasswordModel recoverPasswordModel = (RecoverPasswordModel) obj;
        if (!Intrinsics.areEqual(this.email, recoverPasswordModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recoveryToken, recoverPasswordModel.recoveryToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, recoverPasswordModel.newPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.confirmPassword, recoverPasswordModel.confirmPassword);
    }

    /**
     * A null-safe fold in field order, multiplying by 31 at each step. When all four fields are
     * null the result is 0.
     */
    public int hashCode() {
        String emailValue = this.email;
        int hash1 = (emailValue == null ? 0 : emailValue.hashCode()) * 31;
        String token = this.recoveryToken;
        int hash2 = (hash1 + (token == null ? 0 : token.hashCode())) * 31;
        String password = this.newPassword;
        int hash3 = (hash2 + (password == null ? 0 : password.hashCode())) * 31;
        String confirmation = this.confirmPassword;
        return hash3 + (confirmation != null ? confirmation.hashCode() : 0);
    }
}
