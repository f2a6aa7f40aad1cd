/*
 * Holds the data of a product click: category0, category1, productId, a list position, query, a
 * required listType and currency. Gson maps category0 and category1 to the keys category_0 and
 * category_1, and the other fields use Gson's default naming. equals, hashCode and toString cover
 * all seven fields, and no field can change after construction.
 */
package com.seltavel.codex.models;

import unnamed.FieldMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SegmentProductClicked {

    @FieldMarker
    @SerializedName("category_0")
    private final String category0;

    @SerializedName("category_1")
    private final String category1;

    @FieldMarker
    private final String productId;

    private final int position;

    @FieldMarker
    private final String query;

    private final String listType;

    @FieldMarker
    private final String currency;

    public SegmentProductClicked(String category0, String category1, String productId, int position, String query, String listType, String currency) {
        // Only listType is checked and throws on null; hashCode relies on this to call
        // listType.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(listType, "listType");
        this.category0 = category0;
        this.category1 = category1;
        this.productId = productId;
        this.position = position;
        this.query = query;
        this.listType = listType;
        this.currency = currency;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentProductClicked)) {
            return false;
        }
        SegmentProductClicked clicked = (SegmentProductClicked) obj;
        // position is compared with ==; the other fields use null-aware Intrinsics.areEqual, so
        // two nulls match.
        return Intrinsics.areEqual(this.category0, clicked.category0) && Intrinsics.areEqual(this.category1, clicked.category1) && Intrinsics.areEqual(this.productId, clicked.productId) && this.position == clicked.position && Intrinsics.areEqual(this.query, clicked.query) && Intrinsics.areEqual(this.listType, clicked.listType) && Intrinsics.areEqual(this.currency, clicked.currency);
    }

    @Override
    public int hashCode() {
        String category0 = this.category0;
        int currencyHash = 0;
        // Folds the fields in order, multiplying by 31 at each step; null fields add 0, and
        // position adds its raw int.
        int hashCode = (category0 == null ? 0 : category0.hashCode()) * 31;
        String category1 = this.category1;
        int hashCode2 = (hashCode + (category1 == null ? 0 : category1.hashCode())) * 31;
        String productId = this.productId;
        int hashCode3 = (((hashCode2 + (productId == null ? 0 : productId.hashCode())) * 31) + this.position) * 31;
        String query = this.query;
        int hashCode4 = (((hashCode3 + (query == null ? 0 : query.hashCode())) * 31) + this.listType.hashCode()) * 31;
        String currency = this.currency;
        if (currency != null) {
            currencyHash = currency.hashCode();
        }
        return hashCode4 + currencyHash;
    }

    @Override
    public String toString() {
        return "SegmentProductClicked(category0=" + this.category0 + ", category1=" + this.category1 + ", productId=" + this.productId + ", position=" + this.position + ", query=" + this.query + ", listType=" + this.listType + ", currency=" + this.currency + ")";
    }
}
