/*
 * Carries an order token, an acceptance flag and a saved card id, all nullable. Callers either
 * pass all three to the main constructor, or start from the no-argument form, which leaves them
 * null, and fill them in with the setters. equals and hashCode use all three fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationRequest {
    private String orderToken;
    private Boolean isAccepted;
    private Integer savedCardId;

    public CardRegistrationRequest(String orderToken, Boolean isAccepted, Integer savedCardId) {
        this.orderToken = orderToken;
        this.isAccepted = isAccepted;
        this.savedCardId = savedCardId;
    }

    // Each set bit of the mask replaces the matching argument with null
    public CardRegistrationRequest(String str, Boolean bool, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : num);
    }

    public CardRegistrationRequest() {
        // Mask 7 is bits 1, 2 and 4 together, so all three arguments are replaced with null.
        this(null, null, null, 7, null);
    }

    public final void setAccepted(Boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    public final void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public final void setSavedCardId(Integer savedCardId) {
        this.savedCardId = savedCardId;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CardRegistrationRequest)) return false;
        CardRegistrationRequest registrationRequest = (CardRegistrationRequest) other;
        // Each of the three boxed fields is compared null-safely, so two requests built with the
        // no-argument constructor are equal.
        return Intrinsics.areEqual(this.orderToken, registrationRequest.orderToken) && Intrinsics.areEqual(this.isAccepted, registrationRequest.isAccepted) && Intrinsics.areEqual(this.savedCardId, registrationRequest.savedCardId);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with 31, with nulls counting 0. With a null token, isAccepted
        // Boolean.TRUE (hash 1231) and savedCardId 5: (0 + 1231) * 31 = 38161, and adding 5 gives
        // 38166.
        int result = (this.orderToken == null ? 0 : this.orderToken.hashCode()) * 31;
        result = (result + (this.isAccepted == null ? 0 : this.isAccepted.hashCode())) * 31;
        return result + (this.savedCardId != null ? this.savedCardId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CardRegistrationRequest(orderToken=" + this.orderToken + ", isAccepted=" + this.isAccepted + ", savedCardId=" + this.savedCardId + ')';
    }
}
