/*
 * Field-less event type; its class alone identifies the event.
 */
package com.rallemex.rallemex.home.event;

public class GiftCityEvent {

    public GiftCityEvent() {
    }
}
