/*
 * Gson-mapped price block holding the current, old and total amounts, the tax, the currency symbol
 * and code, and two decimal-display flags. Only currency, total and the two flags have getters.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class CommentPriceViewModel {


    @SerializedName("current")
    private Double current = null;

    @SerializedName("old")
    private Double old = null;

    @SerializedName("tax")
    private String tax = null;

    @SerializedName("total")
    private Double total = null;

    @SerializedName("currency")
    private String currency = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    @SerializedName("showDecimalPart")
    private Boolean showDecimalPart = false;

    /**
     * When an object is created this field copies showDecimalPart's initial value, so it starts as
     * false. It is filled separately from the JSON key showDotDecimalPart and does not follow
     * later changes to showDecimalPart.
     */
    @SerializedName("showDotDecimalPart")
    private Boolean showDot = showDecimalPart;


    public String getCurrency() {
        return currency;
    }

    public Boolean getShowDecimalPart() {
        return showDecimalPart;
    }

    public Boolean getShowDot() {
        return showDot;
    }

    public Double getTotal() {
        return total;
    }

}
