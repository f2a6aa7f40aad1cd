/*
 * Enumerates four reminder issue button states, and getAll returns them in declaration order as a
 * new array.
 */
package com.seltavel.codex.models.order;

public enum OrderReminderIssueButtonType {
    None,
    ReadyForCargo,
    InCargo,
    DelayedCargo;
    
    public final static OrderReminderIssueButtonType[] getAll() {
        return new OrderReminderIssueButtonType[]{None, ReadyForCargo, InCargo, DelayedCargo};
    }
}
