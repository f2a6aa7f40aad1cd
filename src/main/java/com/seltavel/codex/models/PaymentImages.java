/*
 * Gson-mapped list of image strings together with a payment info text, exposed through getters.
 */
package com.seltavel.codex.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentImages
{

    @SerializedName("images")
    private List<String> images;

    @SerializedName("paymentInfoText")
    private String paymentInfoText;

    public List<String> getImages()
    {
        return images;
    }

    public String getPaymentInfoText()
    {
        return paymentInfoText;
    }
}
