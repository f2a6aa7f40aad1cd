/*
 * Wraps the list of card messages read from the "cardMessages" key and keeps it non-null: every
 * constructor path ends in the checked one, and the no-argument form supplies an empty list.
 * Equality, hashing and text all delegate to that list.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardMessageListModel {
    @SerializedName("cardMessages")
    private List<CardMessageModel> cardMessagesList;

    public CardMessageListModel(List<CardMessageModel> cardMessagesList) {
        // Throws on null, so cardMessagesList is non-null after any constructor shown here.
        Intrinsics.checkNotNullParameter(cardMessagesList, "cardMessagesList");
        this.cardMessagesList = cardMessagesList;
    }

    // Bit 1 of the mask selects the default (empty) list
    public CardMessageListModel(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public CardMessageListModel() {
        // Mask 1 sets bit 1, so the null list argument is ignored and a new empty ArrayList is
        // passed on.
        this(null, 1, null);
    }

    public final List<CardMessageModel> getCardMessagesList() {
        return cardMessagesList;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CardMessageListModel)) return false;
        CardMessageListModel cardMessageListModel = (CardMessageListModel) other;
        return Intrinsics.areEqual(this.cardMessagesList, cardMessageListModel.cardMessagesList);
    }

    @Override
    public int hashCode() {
        // Called without a null guard, relying on the list being non-null.
        return this.cardMessagesList.hashCode();
    }

    @Override
    public String toString() {
        return "CardMessageListModel(cardMessagesList=" + this.cardMessagesList + ')';
    }
}
