/*
 * Pairs a nullable waiting time with a nullable show flag, with value-style equality, hashing and
 * text form. The mask and no-argument constructors default the time to 900 and the flag to false,
 * while the two-argument constructor stores whatever it is given, nulls included. Only the show
 * flag can change later.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThanksPageCardMessage {
    private Integer cardMessageWaitingTime;
    private Boolean showCardMessage;

    public ThanksPageCardMessage(Integer cardMessageWaitingTime, Boolean showCardMessage) {
        this.cardMessageWaitingTime = cardMessageWaitingTime;
        this.showCardMessage = showCardMessage;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public ThanksPageCardMessage(Integer cardMessageWaitingTime, Boolean showCardMessage, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 replaces the time with 900 and bit 1 replaces the flag with Boolean.FALSE. For
        // example, mask 2 keeps the given time but forces the flag to false; the marker argument
        // is not read.
        this((defaultsMask & 1) != 0 ? Integer.valueOf(900) : cardMessageWaitingTime, (defaultsMask & 2) != 0 ? Boolean.FALSE : showCardMessage);
    }

    public ThanksPageCardMessage() {
        // Mask 3 sets both bits, so the nulls passed here become 900 and false.
        this(null, null, 3, null);
    }

    public final Integer getCardMessageWaitingTime() {
        return this.cardMessageWaitingTime;
    }

    public final Boolean getShowCardMessage() {
        return this.showCardMessage;
    }

    public final void setShowCardMessage(Boolean showCardMessage) {
        // A change to the flag also changes equals and hashCode, which matters for instances held
        // as hash keys.
        this.showCardMessage = showCardMessage;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.seltavel.codex.models.ThanksPageCardMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardMessageWaitingTime, ((com.seltavel.codex.models.ThanksPageCardMessage) other).cardMessageWaitingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showCardMessage, ((com.seltavel.codex.models.ThanksPageCardMessage) other).showCardMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, time 900 with flag null gives 900*31 + 0 = 27900.
        Integer waitingTime = this.cardMessageWaitingTime;
        int showHash = 0;
        int hashCode = (waitingTime != null ? waitingTime.hashCode() : 0) * 31;
        Boolean show = this.showCardMessage;
        if (show != null) {
            showHash = show.hashCode();
        }
        return hashCode + showHash;
    }

    @Override
    public java.lang.String toString() {
        return "ThanksPageCardMessage(cardMessageWaitingTime=" + this.cardMessageWaitingTime + ", showCardMessage=" + this.showCardMessage + ')';
    }
}
