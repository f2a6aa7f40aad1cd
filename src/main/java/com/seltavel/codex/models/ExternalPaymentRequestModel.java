/*
 * Carries an encrypted order id, an optional payment channel and an encrypted customer id. Gson
 * serializes it, and it passes between Android components as a Parcelable. All three fields are
 * nullable and mutable through setters. The no-argument constructor goes through the masked
 * constructor with every bit set, producing an all-null instance that the setters can then fill.
 * writeToParcel and Creator.createFromParcel must agree on the field order and on the presence
 * flag written before the channel.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalPaymentRequestModel implements Parcelable {
   @SerializedName("encryptedOrderId")
   private String encryptedOrderId;
   @SerializedName("paymentChannel")
   private Integer paymentChannel;
   @SerializedName("encryptedCustomerId")
   private String encryptedCustomerId;
   /**
    * Android finds this static CREATOR by name to unparcel instances and to allocate typed arrays.
    */
   public static final Parcelable.Creator<ExternalPaymentRequestModel> CREATOR = new ExternalPaymentRequestModel.Creator();

   public ExternalPaymentRequestModel(String encryptedOrderId, Integer paymentChannel, String encryptedCustomerId) {
      this.encryptedOrderId = encryptedOrderId;
      this.paymentChannel = paymentChannel;
      this.encryptedCustomerId = encryptedCustomerId;
   }

   // Default-arguments constructor: each set bit in the mask replaces that argument with null.
   public ExternalPaymentRequestModel(String encryptedOrderId, Integer paymentChannel, String encryptedCustomerId, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls encryptedOrderId, bit 2 paymentChannel and bit 4 encryptedCustomerId; mask 5,
      // for example, keeps only the channel.
      this((mask & 1) != 0 ? null : encryptedOrderId,
              (mask & 2) != 0 ? null : paymentChannel,
              (mask & 4) != 0 ? null : encryptedCustomerId);
   }

   public ExternalPaymentRequestModel() {
      // Mask 7 is 1|2|4, so all three fields end up null whatever arguments are passed.
      this((String)null, (Integer)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public final String getEncryptedOrderId() {
      return this.encryptedOrderId;
   }

   public final void setEncryptedOrderId(String encryptedOrderId) {
      this.encryptedOrderId = encryptedOrderId;
   }

   public final void setEncryptedCustomerId(String encryptedCustomerId) {
      this.encryptedCustomerId = encryptedCustomerId;
   }

   public final void setPaymentChannel(Integer paymentChannel) {
      this.paymentChannel = paymentChannel;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ExternalPaymentRequestModel)) {
         return false;
      } else {
         ExternalPaymentRequestModel other = (ExternalPaymentRequestModel)obj;
         if (!Intrinsics.areEqual(this.encryptedOrderId, other.encryptedOrderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentChannel, other.paymentChannel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.encryptedCustomerId, other.encryptedCustomerId);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.encryptedOrderId;
      int customerIdHash = 0;
      int orderIdHash;
      if (text == null) {
         orderIdHash = 0;
      } else {
         orderIdHash = text.hashCode();
      }

      Integer channel = this.paymentChannel;
      int channelHash;
      if (channel == null) {
         channelHash = 0;
      } else {
         channelHash = channel.hashCode();
      }

      text = this.encryptedCustomerId;
      if (text != null) {
         customerIdHash = text.hashCode();
      }

      // Each null field contributes 0; with an order id hash of 5, channel 2 (an Integer hashes to
      // its value) and a null customer id, the result is (5*31+2)*31+0 = 4867.
      return (orderIdHash * 31 + channelHash) * 31 + customerIdHash;
   }

   @Override
   public String toString() {
      return "ExternalPaymentRequestModel(encryptedOrderId=" + this.encryptedOrderId + ", paymentChannel=" + this.paymentChannel + ", encryptedCustomerId=" + this.encryptedCustomerId + ')';
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.encryptedOrderId);
      Integer channel = this.paymentChannel;
      // A 0/1 presence flag precedes the optional payment channel.
      if (channel == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The channel is written unboxed, only after flag 1, so the reader knows to consume one
         // more int.
         out.writeInt(channel);
      }

      // The customer id comes after the channel block, so its position in the parcel shifts by one
      // int depending on whether the channel was present.
      out.writeString(this.encryptedCustomerId);
   }

   public static final class Creator implements Parcelable.Creator<ExternalPaymentRequestModel> {
      @Override
      public final ExternalPaymentRequestModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments evaluate left to right, so the reads run in write order: order id, presence
         // flag, the channel only when the flag is nonzero, then customer id. A flag of 0 yields a
         // null channel without consuming another int.
         return new ExternalPaymentRequestModel(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
      }

      @Override
      public final ExternalPaymentRequestModel[] newArray(int size) {
         return new ExternalPaymentRequestModel[size];
      }
   }
}
