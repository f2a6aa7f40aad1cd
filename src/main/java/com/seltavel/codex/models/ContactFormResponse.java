/*
 * Result of sending a contact form: a success message, whether a new customer was registered, and
 * an optional customer identifier, compared, hashed and printed by value.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormResponse {
    private String successMessage;
    private boolean isNewCustomerRegistered;
    private String customerIdentifier;

    public String toString() {
        return "ContactFormResponse(successMessage=" + this.successMessage + ", isNewCustomerRegistered=" + this.isNewCustomerRegistered + ", customerIdentifier=" + this.customerIdentifier + ")";
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactFormResponse)) {
            return false;
        }
        ContactFormResponse contactFormResponse = (ContactFormResponse) o;
        // Both string fields use null-safe comparison, and the flag is compared directly.
        if (!Intrinsics.areEqual(this.successMessage, contactFormResponse.successMessage)) {
            return false;
        }
        if (this.isNewCustomerRegistered != contactFormResponse.isNewCustomerRegistered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerIdentifier, contactFormResponse.customerIdentifier)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // successMessage is hashed directly, while customerIdentifier adds 0 when null. With
        // successMessage hashing to 1, the flag true and no identifier, the result is (1*31 +
        // 1)*31 + 0 = 992.
        int hashCode = this.successMessage.hashCode() * 31;
        int i = (hashCode + (this.isNewCustomerRegistered ? 1 : 0)) * 31;
        String customerIdentifier = this.customerIdentifier;
        return i + (customerIdentifier == null ? 0 : customerIdentifier.hashCode());
    }
}
