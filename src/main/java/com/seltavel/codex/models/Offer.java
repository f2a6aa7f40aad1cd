/*
 * Describes one offer by its id, name, URL and custom-URL flag, with getters for three of these.
 * equals, hashCode and toString work by value over all four.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class Offer {
    private boolean createCustomUrl;
    private int id;
    private String name;
    private String offerUrl;

    public final boolean getCreateCustomUrl() {
        return this.createCustomUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The parameter is written as java.lang.Object because this package's own Object class would
     * otherwise be chosen.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Offer)) {
            return false;
        } else {
            Offer offer = (Offer)o;
            if (this.createCustomUrl != offer.createCustomUrl) {
                return false;
            } else if (this.id != offer.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, offer.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offerUrl, offer.offerUrl);
            }
        }
    }

    public String toString() {
        return "Offer(createCustomUrl=" + this.createCustomUrl + ", id=" + this.id + ", name=" + this.name + ", offerUrl=" + this.offerUrl + ')';
    }

    public int hashCode() {
        boolean customUrl = this.createCustomUrl;
        int customUrlHash = 0;
        if (customUrl) {
            customUrlHash = 1;
        }

        // Booleans hash as 1 or 0. name and offerUrl are dereferenced directly, so hashCode
        // requires both to be non-null. Example: true with id 5 starts as 1*31+5 = 36.
        return ((customUrlHash * 31 + this.id) * 31 + this.name.hashCode()) * 31 + this.offerUrl.hashCode();
    }
}
