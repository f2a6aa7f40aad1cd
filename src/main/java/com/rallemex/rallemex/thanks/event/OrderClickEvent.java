/*
 * Value event holding a single order id. Equality, hash and string form all depend only on that
 * id.
 */
package com.rallemex.rallemex.thanks.event;

/**
 * Event that fires when an order is clicked on the thanks page
 */
public final class OrderClickEvent {

    private final int orderId;

    public OrderClickEvent(int orderId) {
        this.orderId = orderId;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Another OrderClickEvent is equal only with the same
        // id, and any other type or null is never equal.
        if (this != o) {
            if (o instanceof OrderClickEvent) {
                OrderClickEvent event = (OrderClickEvent) o;
                if (this.orderId == event.orderId) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Using the id itself as the hash keeps equal events hashing alike; for example, orderId
        // 42 hashes to 42.
        return this.orderId;
    }

    @Override
    public String toString() {
        return "OrderClickEvent(orderId=" + this.orderId + ')';
    }
}
