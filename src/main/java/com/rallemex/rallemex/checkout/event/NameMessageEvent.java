/*
 * Pairs a name with a message; both are set in the constructor and have no setters, so they stay
 * as given.
 */
package com.rallemex.rallemex.checkout.event;

public class NameMessageEvent {
    private String name;
    private String message;

    public NameMessageEvent(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }
}
