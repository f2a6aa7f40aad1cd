/*
 * Event that carries no data, so receivers can act only on its type.
 */
package com.rallemex.rallemex.reminder.event;

public class ReminderChangedEvent {
    public ReminderChangedEvent() {
    }
}
