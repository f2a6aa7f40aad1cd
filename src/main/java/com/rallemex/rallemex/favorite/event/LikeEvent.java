/*
 * Value object for a like toggle on a product, with value-based equals, hashCode and toString over
 * all seven fields. Only the constructor sets fields, and it requires a non-null price, which
 * hashCode relies on.
 */
package com.rallemex.rallemex.favorite.event;

import android.view.View;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LikeEvent {

    public LikeEvent(String code, Integer productId, String name, String category, PriceViewModel price, boolean selected, Pair<? extends View, String> sharedElement) {
        // Rejects a null price with an exception, so price.hashCode() below never meets null.
        Intrinsics.checkNotNullParameter(price, "price");
        this.code = code;
        this.productId = productId;
        this.name = name;
        this.category = category;
        this.price = price;
        this.selected = selected;
        this.sharedElement = sharedElement;
    }

    private String code;
    private Integer productId;
    private String name;
    private String category;
    private PriceViewModel price;
    private boolean selected;
    private Pair<? extends View, String> sharedElement;

    public final String getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final PriceViewModel getPrice() {
        return this.price;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LikeEvent)) {
            return false;
        } else {
            LikeEvent event = (LikeEvent) other;
            // areEqual treats two nulls as equal and otherwise defers to equals, so null fields
            // compare correctly.
            if (!Intrinsics.areEqual(this.code, event.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, event.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, event.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, event.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, event.price)) {
                return false;
            } else if (this.selected != event.selected) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sharedElement, event.sharedElement);
            }
        }
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @SuppressWarnings("unchecked")
    public final Pair<View, String> getSharedElement() {
        // The cast only widens the wildcard; because of generic erasure it performs no runtime
        // check.
        return (Pair<View, String>) this.sharedElement;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order as (result + hash) * 31, with null counting as 0; e.g.
        // a null code and productId 7 give 0, then (0 + 7) * 31 = 217 before name is added.
        int result = (this.code == null ? 0 : this.code.hashCode()) * 31;
        result = (result + (this.productId == null ? 0 : this.productId.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + this.price.hashCode()) * 31;
        // true contributes 1 and false 0, which keeps hashCode consistent with equals, which
        // compares selected directly.
        int selectedHash = this.selected ? 1 : 0;
        result = (result + selectedHash) * 31;
        return result + (this.sharedElement == null ? 0 : this.sharedElement.hashCode());
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, and a null field shows as "null".
        return "LikeEvent(code=" + this.code + ", productId=" + this.productId + ", name=" + this.name + ", category=" + this.category + ", price=" + this.price + ", selected=" + this.selected + ", sharedElement=" + this.sharedElement + ")";
    }
}
