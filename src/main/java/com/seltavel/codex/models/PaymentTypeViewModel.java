/*
 * Wraps the JSON list paymentTypes of PaymentTypeItem entries; the list starts empty, so it stays
 * empty, not null, when the key is absent.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeViewModel
{

    @SerializedName("paymentTypes")
    private List<PaymentTypeItem> paymentTypes = new ArrayList();

    public List<PaymentTypeItem> getPaymentTypes()
    {
        return paymentTypes;
    }
}
