/*
 * Lists checkout steps, each with a fixed int value; the values skip numbers, so ordinal() is not
 * the value.
 */
package com.seltavel.codex.models;

public enum SegmentCheckoutStep {
    AdditionalProducts(1),
    MessageCard(2),
    Address(5),
    Billing(6),
    Payment(7),
    ClapMessage(11);
    

    private final int value;

    SegmentCheckoutStep(int value) {
        this.value = value;
    }

    public static final SegmentCheckoutStep[] getAll() {
        // Builds a new array on each call, in declaration order.
        return new SegmentCheckoutStep[]{AdditionalProducts, MessageCard, Address, Billing, Payment, ClapMessage};
    }

    public final int getValue() {
        return this.value;
    }
}
