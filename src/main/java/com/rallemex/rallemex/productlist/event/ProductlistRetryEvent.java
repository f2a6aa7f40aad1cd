package com.rallemex.rallemex.productlist.event;

/**
 * Event for retrying the product list
 */

public class ProductlistRetryEvent {

    /**
     * Carries no data; the event type alone signals a retry.
     */
    public ProductlistRetryEvent() {
    }
}
