/*
 * Holds the figures for an order summary: item counts and total prices for additional products and
 * for cards, plus the cart they belong to. Every field has a plain getter and setter, and nothing
 * here computes or checks the values. Counts and prices stay at 0 and the cart stays null until
 * their setters are called. @Keep tells the Android shrinker to retain the class and its members
 * under their names.
 */
package com.rallemex.rallemex.checkout.model;

import androidx.annotation.Keep;

import com.seltavel.codex.models.ShoppingCartDetailViewModel;

@Keep
public class OrderSummaryBottom {
    private int countAdditional;
    private int countCards;
    /**
     * Totals are doubles with no rounding here, so they stay exactly as the setter received them.
     */
    private double totalPriceAdditional;
    private double totalPriceCards;
    private ShoppingCartDetailViewModel mShoppingCartDetailViewModel;

    public int getCountAdditional() {
        return countAdditional;
    }

    public int getCountCards() {
        return countCards;
    }

    public ShoppingCartDetailViewModel getShoppingCartDetailViewModel() {
        return mShoppingCartDetailViewModel;
    }

    public double getTotalPriceAdditional() {
        return totalPriceAdditional;
    }

    public double getTotalPriceCards() {
        return totalPriceCards;
    }

    public void setCountAdditional(int countAdditional) {
        this.countAdditional = countAdditional;
    }

    public void setCountCards(int countCards) {
        this.countCards = countCards;
    }

    public void setShoppingCartDetailViewModel(ShoppingCartDetailViewModel shoppingCartDetailViewModel) {
        mShoppingCartDetailViewModel = shoppingCartDetailViewModel;
    }

    public void setTotalPriceAdditional(double totalPriceAdditional) {
        this.totalPriceAdditional = totalPriceAdditional;
    }

    public void setTotalPriceCards(double totalPriceCards) {
        this.totalPriceCards = totalPriceCards;
    }
}
