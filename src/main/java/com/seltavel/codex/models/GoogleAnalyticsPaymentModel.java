package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * Scalar fields are boxed and null by default, and products starts as an empty list. No accessors
 * are declared.
 */
public class GoogleAnalyticsPaymentModel {

    @kr5("orderId")
    private Integer orderId = null;

    @kr5("totalPrice")
    private Double totalPrice = null;

    @kr5("currencyCode")
    private String currencyCode = null;

    @kr5("products")
    private List<ProductAnalyticItem> products = new ArrayList();

    @kr5("isPaid")
    private Boolean isPaid = null;

    @kr5("reportPrice")
    private PriceViewModel reportPrice = null;

}
