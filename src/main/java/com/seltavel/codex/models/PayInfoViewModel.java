/*
 * Payment information: two lists of product group ids, a price and stock check, a discount error
 * message, flags for marketplace, subscription, contract checkbox and force-3D checkbox, a message
 * and a price. Six values have getters; isMarketPlace, message and the two checkbox flags have no
 * accessor here.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.List;

public final class PayInfoViewModel {
    private List<Integer> axProductGroupIds;
    private CheckPriceAndStock checkPriceAndStock;
    private String discountErrorMessage;
    private boolean isMarketPlace;
    private boolean isSubscription;
    private ViewModelMessage message;
    private List<Integer> productGroupIds;
    private boolean showContractCheckBox;
    private boolean showForce3dCheckBox;
    /**
     * price is set to null explicitly. The other fields get Java defaults: null for objects and
     * false for booleans.
     */
    private PriceViewModel price = null;

    public final List<Integer> getAxProductGroupIds() {
        return this.axProductGroupIds;
    }

    public final CheckPriceAndStock getCheckPriceAndStock() {
        return this.checkPriceAndStock;
    }

    public final String getDiscountErrorMessage() {
        return this.discountErrorMessage;
    }

    public final PriceViewModel getPrice() {
        return this.price;
    }

    public final List<Integer> getProductGroupIds() {
        return this.productGroupIds;
    }

    public final boolean isSubscription() {
        return this.isSubscription;
    }
}
