/*
 * Has no fields; the empty constructor makes an instance whose type alone is the signal.
 */
package com.rallemex.rallemex.checkout.event;

public class TemplateMessageSelectEvent {

    public TemplateMessageSelectEvent() {
    }
}
