/*
 * Holds a token, naming and identity strings, and a new-customer flag, which are read through
 * getters; no constructor or setters are declared. equals compares all five fields, using
 * null-tolerant checks for the strings.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class TokenViewModel {
    private String token;
    private String name;
    private String customerIdentifier;
    private String email;
    private boolean isNewCustomer;


    public final String getCustomerIdentifier() {
        return this.customerIdentifier;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }

    public String toString() {
        return "TokenViewModel(token=" + this.token + ", name=" + this.name + ", customerIdentifier=" + this.customerIdentifier + ", email=" + this.email + ", isNewCustomer=" + this.isNewCustomer + ')';
    }

    /**
     * Requires token, name, customerIdentifier and email to be non-null, because it calls their
     * hashCode directly, so a null one throws NullPointerException. The flag adds 1 or 0 last,
     * after four multiplications by 31.
     */
    public int hashCode() {
        return ((((((((this.token.hashCode() * 31) + this.name.hashCode()) * 31) + this.customerIdentifier.hashCode()) * 31) + this.email.hashCode()) * 31) + (this.isNewCustomer ? 1 : 0));
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenViewModel)) {
            return false;
        }
        TokenViewModel tokenViewModel = (TokenViewModel) o;
        if (!Intrinsics.areEqual(this.token, tokenViewModel.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tokenViewModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerIdentifier, tokenViewModel.customerIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, tokenViewModel.email)) {
            return false;
        }
        if (this.isNewCustomer != tokenViewModel.isNewCustomer) {
            return false;
        }
        return true;
    }
}
