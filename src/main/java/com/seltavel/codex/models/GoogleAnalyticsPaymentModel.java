/*
 * Carries an order's payment details as JSON fields: order id, total price, currency code, a
 * product list, a paid flag and a report price. The boxed values start null and the product list
 * starts empty, so a value that was never set stays distinct from zero or false.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GoogleAnalyticsPaymentModel {

    @SerializedName("orderId")
    private Integer orderId = null;

    @SerializedName("totalPrice")
    private Double totalPrice = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    @SerializedName("products")
    private List<ProductAnalyticItem> products = new ArrayList();

    @SerializedName("isPaid")
    private Boolean isPaid = null;

    @SerializedName("reportPrice")
    private PriceViewModel reportPrice = null;

}
