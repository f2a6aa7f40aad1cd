/*
 * Holds the description text for creating an offer link together with the list of offers. equals
 * compares both fields null-safely, and toString prints both.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OffersResponse {
    private String createOfferLinkDescriptionText;
    private List<Offer> offers;

    public final String getCreateOfferLinkDescriptionText() {
        return this.createOfferLinkDescriptionText;
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OffersResponse)) {
            return false;
        } else {
            OffersResponse response = (OffersResponse)o;
            if (!Intrinsics.areEqual(this.createOfferLinkDescriptionText, response.createOfferLinkDescriptionText)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offers, response.offers);
            }
        }
    }

    public String toString() {
        return "OffersResponse(createOfferLinkDescriptionText=" + this.createOfferLinkDescriptionText + ", offers=" + this.offers + ')';
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so it needs both to be non-null. It multiplies
        // the text's hash by 31 and adds the list's hash.
        return this.createOfferLinkDescriptionText.hashCode() * 31 + this.offers.hashCode();
    }
}
