package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Price fields start null, while the two Boolean flags start false.
 */
public class CommentPriceViewModel {


    @kr5("current")
    private Double current = null;

    @kr5("old")
    private Double old = null;

    @kr5("tax")
    private String tax = null;

    @kr5("total")
    private Double total = null;

    @kr5("currency")
    private String currency = null;

    @kr5("currencyCode")
    private String currencyCode = null;

    @kr5("showDecimalPart")
    private Boolean showDecimalPart = false;

    /**
     * Field initializers run in textual order, so this copies showDecimalPart after it is set and
     * starts as false. It keeps that value and does not follow later changes to showDecimalPart.
     */
    @kr5("showDotDecimalPart")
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
