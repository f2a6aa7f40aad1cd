/*
 * Wraps a list of BaseItemModel delivery options; its only constructor is the implicit default,
 * which leaves the list null until it is set. Equality and hashing delegate to that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOption {
    private List<BaseItemModel> deliveryOptions;

    public final List<BaseItemModel> getDeliveryOptions() {
        return this.deliveryOptions;
    }

    public String toString() {
        return "DeliveryOption(deliveryOptions=" + this.deliveryOptions + ")";
    }

    /**
     * Calls hashCode on the list directly, so the list must not be null.
     */
    public int hashCode() {
        return this.deliveryOptions.hashCode();
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryOption)) {
            return false;
        }
        return Intrinsics.areEqual(this.deliveryOptions, ((DeliveryOption) obj).deliveryOptions);
    }
}
