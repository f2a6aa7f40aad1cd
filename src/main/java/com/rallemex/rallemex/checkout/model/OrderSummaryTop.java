package com.rallemex.rallemex.checkout.model;

import androidx.annotation.Keep;

/**
 * First row of the order summary list: the product image, the delivery city and the delivery
 * date.
 */
@Keep
public class OrderSummaryTop {
    private String image;
    private String city;
    private String date;

    public OrderSummaryTop(String image, String city, String date) {
        this.image = image;
        this.city = city;
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }
}
