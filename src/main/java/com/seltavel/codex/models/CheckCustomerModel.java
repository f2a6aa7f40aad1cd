/*
 * Records whether a customer is registered; the mask constructor and the no-argument constructor
 * default the flag to false.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckCustomerModel {

    private boolean isRegistered;

    public CheckCustomerModel(boolean z) {
        this.isRegistered = z;
    }

    /**
     * Bit 1 set means z is ignored and false is used; the no-argument constructor passes 1, so it
     * always yields false.
     */
    public CheckCustomerModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }

    public CheckCustomerModel() {
        this(false, 1, null);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckCustomerModel)) {
            return false;
        }
        if (this.isRegistered != ((CheckCustomerModel) o).isRegistered) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 when registered and 0 otherwise, matching equals, which compares only this flag.
     */
    @Override
    public int hashCode() {
        boolean isRegistered = this.isRegistered;
        if (isRegistered) {
            return 1;
        }
        return isRegistered ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CheckCustomerModel(isRegistered=" + this.isRegistered + ")";
    }
}
