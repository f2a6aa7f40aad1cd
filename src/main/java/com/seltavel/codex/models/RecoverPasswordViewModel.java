/*
 * Carries a success message and an optional TokenViewModel, with value equality and hashing over
 * both.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class RecoverPasswordViewModel {

    private String successMessage;
    private TokenViewModel auth;

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final TokenViewModel getAuth() {
        return this.auth;
    }

    public String toString() {
        return "RecoverPasswordViewModel(successMessage=" + this.successMessage + ", auth=" + this.auth + ')';
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverPasswordViewModel)) {
            return false;
        }
        RecoverPasswordViewModel recoverPasswordViewModel = (RecoverPasswordViewModel) obj;
        if (!Intrinsics.areEqual(this.successMessage, recoverPasswordViewModel.successMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.auth, recoverPasswordViewModel.auth);
    }

    /**
     * successMessage is hashed with no null check, so hashCode needs it set. auth may be null and
     * then adds 0. equals accepts null in either field.
     */
    public int hashCode() {
        int hash = this.successMessage.hashCode() * 31;
        TokenViewModel tokenViewModel = this.auth;
        return hash + (tokenViewModel == null ? 0 : tokenViewModel.hashCode());
    }
}
