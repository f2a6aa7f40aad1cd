/*
 * Gson request body carrying a token, an order id, a CustomerTrackingRequest and a QR code string;
 * all start null and no accessor is declared.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ExternalAuthorizationRequest {
   @SerializedName("token")
   private String token = null;
   @SerializedName("orderId")
   private Integer orderId = null;
   @SerializedName("customerTracking")
   private CustomerTrackingRequest customerTracking = null;
   @SerializedName("qrCode")
   private String qrCode = null;
}
