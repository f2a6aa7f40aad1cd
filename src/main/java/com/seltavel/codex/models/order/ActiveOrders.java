/*
 * Wrapper around a possibly null list of ActiveOrder entries, with equality and hashing delegated
 * to the list itself.
 */
package com.seltavel.codex.models.order;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveOrders {
    private List<ActiveOrder> orderItems;

    public ActiveOrders(List<ActiveOrder> orderItems) {
        this.orderItems = orderItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveOrders)) {
            return false;
        }
        // List equality is element by element and sensitive to order, so the same orders in a
        // different sequence are not equal. Two wrappers holding null are equal, and hashCode
        // gives 0 for them.
        return Intrinsics.areEqual(this.orderItems, ((ActiveOrders) obj).orderItems);
    }

    public final List<ActiveOrder> getOrderItems() {
        return this.orderItems;
    }

    @Override
    public int hashCode() {
        List<ActiveOrder> orderItems = this.orderItems;
        if (orderItems == null) {
            return 0;
        }
        return orderItems.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveOrders(orderItems=" + this.orderItems + ')';
    }
}
