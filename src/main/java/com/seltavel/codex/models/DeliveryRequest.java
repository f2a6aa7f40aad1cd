/*
 * Builds the request body for a delivery call. It holds two required tokens and four optional
 * fields: a date, a special hour and minute, and a delivery time id. Gson serializes each field
 * under the name in its @SerializedName. The tokens are null-checked at construction, so equals
 * and hashCode can use them directly, while the optional fields are compared null-aware and hash
 * to zero when absent. Kotlin callers that omit optional arguments reach the masked constructor,
 * which nulls those arguments out and then delegates to the main constructor.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryRequest {
   @SerializedName("customerToken")
   private String customerToken;
   @SerializedName("orderProductToken")
   private String orderProductToken;
   @SerializedName("deliveryDate")
   private String deliveryDate;
   @SerializedName("specialDeliveryHour")
   private Integer specialDeliveryHour;
   @SerializedName("specialDeliveryMinute")
   private Integer specialDeliveryMinute;
   @SerializedName("deliveryTimeId")
   private Integer deliveryTimeId;

   /**
    * Rejects a null customerToken or orderProductToken through Intrinsics; the other four
    * arguments may be null and are stored as given.
    */
   public DeliveryRequest(String customerToken, String orderProductToken, String deliveryDate, Integer specialDeliveryHour, Integer specialDeliveryMinute, Integer deliveryTimeId) {
      Intrinsics.checkNotNullParameter(customerToken, "customerToken");
      Intrinsics.checkNotNullParameter(orderProductToken, "orderProductToken");
      this.customerToken = customerToken;
      this.orderProductToken = orderProductToken;
      this.deliveryDate = deliveryDate;
      this.specialDeliveryHour = specialDeliveryHour;
      this.specialDeliveryMinute = specialDeliveryMinute;
      this.deliveryTimeId = deliveryTimeId;
   }

   // Default-arguments constructor: each set bit in the mask replaces that argument with null.
   public DeliveryRequest(String customerToken, String orderProductToken, String deliveryDate, Integer specialDeliveryHour, Integer specialDeliveryMinute, Integer deliveryTimeId, int mask, DefaultConstructorMarker marker) {
      // Bit 4 nulls deliveryDate, 8 specialDeliveryHour, 16 specialDeliveryMinute and 32
      // deliveryTimeId, while both tokens pass through whatever the mask holds; mask 40 (8|32),
      // for example, keeps the date and minute but nulls the hour and time id.
      this(customerToken, orderProductToken,
              (mask & 4) != 0 ? null : deliveryDate,
              (mask & 8) != 0 ? null : specialDeliveryHour,
              (mask & 16) != 0 ? null : specialDeliveryMinute,
              (mask & 32) != 0 ? null : deliveryTimeId);
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DeliveryRequest)) {
         return false;
      } else {
         DeliveryRequest other = (DeliveryRequest)obj;
         // Fields are checked in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual counts two nulls as equal, so two requests with no date still
         // match.
         if (!Intrinsics.areEqual(this.customerToken, other.customerToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderProductToken, other.orderProductToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deliveryDate, other.deliveryDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.specialDeliveryHour, other.specialDeliveryHour)) {
            return false;
         } else if (!Intrinsics.areEqual(this.specialDeliveryMinute, other.specialDeliveryMinute)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deliveryTimeId, other.deliveryTimeId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both tokens are hashed without a null check because the constructor forbids null there;
      // each optional field below contributes 0 when null.
      int customerTokenHash = this.customerToken.hashCode();
      int orderProductTokenHash = this.orderProductToken.hashCode();
      String date = this.deliveryDate;
      int deliveryTimeIdHash = 0;
      int deliveryDateHash;
      if (date == null) {
         deliveryDateHash = 0;
      } else {
         deliveryDateHash = date.hashCode();
      }

      Integer value = this.specialDeliveryHour;
      int hourHash;
      if (value == null) {
         hourHash = 0;
      } else {
         hourHash = value.hashCode();
      }

      value = this.specialDeliveryMinute;
      int minuteHash;
      if (value == null) {
         minuteHash = 0;
      } else {
         minuteHash = value.hashCode();
      }

      value = this.deliveryTimeId;
      if (value != null) {
         deliveryTimeIdHash = value.hashCode();
      }

      // Folds the six hashes in field order with multiplier 31, so swapping two values changes the
      // result; if both token hashes were 1 and every optional field null, the result is
      // (1*31+1)*31^4 = 32*923521 = 29552672.
      return ((((customerTokenHash * 31 + orderProductTokenHash) * 31 + deliveryDateHash) * 31 + hourHash) * 31 + minuteHash) * 31 + deliveryTimeIdHash;
   }

   @Override
   public String toString() {
      return "DeliveryRequest(customerToken=" + this.customerToken + ", orderProductToken=" + this.orderProductToken + ", deliveryDate=" + this.deliveryDate + ", specialDeliveryHour=" + this.specialDeliveryHour + ", specialDeliveryMinute=" + this.specialDeliveryMinute + ", deliveryTimeId=" + this.deliveryTimeId + ')';
   }
}
