/*
 * Gson model for one digital message entry: its DigitalMessageDetail, a delivery date string, an
 * isResend flag and the order product token, all starting null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class DigitalMessages {
   @SerializedName("message")
   private DigitalMessageDetail message = null;
   @SerializedName("deliveryDate")
   private String deliveryDate = null;
   @SerializedName("isResend")
   private Boolean isResend = null;
   @SerializedName("orderProductToken")
   private String orderProductToken = null;
}
