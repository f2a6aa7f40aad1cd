/*
 * Holds the details of one clap order as an immutable value: role, response time text, two flags,
 * sender and receiver data, the message and an optional sending reason. It can move between
 * Android components as a Parcelable. The constructor and copy reject a null role,
 * responseTimeText, senderName or message, and accept null for the other fields. writeToParcel and
 * Creator.createFromParcel use one fixed field order, so any change to one must be made to the
 * other. equals, hashCode and toString cover all eleven fields, and copy$default uses a bit mask
 * to build a changed copy.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapCartResponse implements Parcelable {
   /**
    * Android's Parcel code finds this static field by its name when it rebuilds an instance. It
    * points at the nested Creator.
    */
   public static final Parcelable.Creator<ClapCartResponse> CREATOR = new Creator();
   @NotNull
   private final String role;
   @NotNull
   private final String responseTimeText;
   private final boolean hideCelebrityProfilePage;
   private final boolean isGift;
   @NotNull
   private final String senderName;
   private final String receiverName;
   @NotNull
   private final String message;
   private final String receiverMail;
   private final String receiverPhone;
   @Nullable
   private final Integer sendingReasonId;
   @Nullable
   private final String sendingReasonText;

   /**
    * Throws when role, responseTimeText, senderName or message is null. The three receiver strings
    * and both sending-reason fields may be null and are stored as given.
    */
   public ClapCartResponse(@NotNull String role, @NotNull String responseTimeText, boolean hideCelebrityProfilePage, boolean isGift, @NotNull String senderName, String receiverName, @NotNull String message, String receiverMail, String receiverPhone, @Nullable Integer sendingReasonId, @Nullable String sendingReasonText) {
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(responseTimeText, "responseTimeText");
      Intrinsics.checkNotNullParameter(senderName, "senderName");
      Intrinsics.checkNotNullParameter(message, "message");
      this.role = role;
      this.responseTimeText = responseTimeText;
      this.hideCelebrityProfilePage = hideCelebrityProfilePage;
      this.isGift = isGift;
      this.senderName = senderName;
      this.receiverName = receiverName;
      this.message = message;
      this.receiverMail = receiverMail;
      this.receiverPhone = receiverPhone;
      this.sendingReasonId = sendingReasonId;
      this.sendingReasonText = sendingReasonText;
   }

   @NotNull
   public final String getRole() {
      return this.role;
   }

   @NotNull
   public final String getResponseTimeText() {
      return this.responseTimeText;
   }

   public final boolean getHideCelebrityProfilePage() {
      return this.hideCelebrityProfilePage;
   }

   public final boolean isGift() {
      return this.isGift;
   }

   @NotNull
   public final String getSenderName() {
      return this.senderName;
   }

   public final String getReceiverName() {
      return this.receiverName;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public final String getReceiverMail() {
      return this.receiverMail;
   }

   public final String getReceiverPhone() {
      return this.receiverPhone;
   }

   @Nullable
   public final Integer getSendingReasonId() {
      return this.sendingReasonId;
   }

   @Nullable
   public final String getSendingReasonText() {
      return this.sendingReasonText;
   }

   /**
    * Returns a new instance and leaves this one unchanged. None of this object's fields are read
    * here, and the same four null checks apply, so a copy must meet the constructor's rules.
    */
   @NotNull
   public final ClapCartResponse copy(@NotNull String role, @NotNull String responseTimeText, boolean hideCelebrityProfilePage, boolean isGift, @NotNull String senderName, String receiverName, @NotNull String message, String receiverMail, String receiverPhone, @Nullable Integer sendingReasonId, @Nullable String sendingReasonText) {
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(responseTimeText, "responseTimeText");
      Intrinsics.checkNotNullParameter(senderName, "senderName");
      Intrinsics.checkNotNullParameter(message, "message");
      return new ClapCartResponse(role, responseTimeText, hideCelebrityProfilePage, isGift, senderName, receiverName, message, receiverMail, receiverPhone, sendingReasonId, sendingReasonText);
   }

   // Each set bit in mask keeps the current value of the matching field
   public static ClapCartResponse copy$default(ClapCartResponse response, String role, String responseTimeText, boolean hideCelebrityProfilePage, boolean isGift, String senderName, String receiverName, String message, String receiverMail, String receiverPhone, Integer sendingReasonId, String sendingReasonText, int mask, java.lang.Object marker) {
      // Bits follow the parameter order: 1 is role, 2 is responseTimeText, and so on up to 1024
      // for sendingReasonText. Mask 2047 sets all eleven bits, so every field is kept and the copy
      // is equal to the original. Mask 2046 clears only bit 1, so role comes from the argument and
      // the rest are kept.
      if ((mask & 1) != 0) {
         role = response.role;
      }

      if ((mask & 2) != 0) {
         responseTimeText = response.responseTimeText;
      }

      if ((mask & 4) != 0) {
         hideCelebrityProfilePage = response.hideCelebrityProfilePage;
      }

      if ((mask & 8) != 0) {
         isGift = response.isGift;
      }

      if ((mask & 16) != 0) {
         senderName = response.senderName;
      }

      if ((mask & 32) != 0) {
         receiverName = response.receiverName;
      }

      if ((mask & 64) != 0) {
         message = response.message;
      }

      if ((mask & 128) != 0) {
         receiverMail = response.receiverMail;
      }

      if ((mask & 256) != 0) {
         receiverPhone = response.receiverPhone;
      }

      if ((mask & 512) != 0) {
         sendingReasonId = response.sendingReasonId;
      }

      if ((mask & 1024) != 0) {
         sendingReasonText = response.sendingReasonText;
      }

      // The values go through copy, so a null role, responseTimeText, senderName or message still
      // throws, whether it was kept or passed in.
      return response.copy(role, responseTimeText, hideCelebrityProfilePage, isGift, senderName, receiverName, message, receiverMail, receiverPhone, sendingReasonId, sendingReasonText);
   }

   @NotNull
   public String toString() {
      return "ClapCartResponse(role=" + this.role + ", responseTimeText=" + this.responseTimeText + ", hideCelebrityProfilePage=" + this.hideCelebrityProfilePage + ", isGift=" + this.isGift + ", senderName=" + this.senderName + ", receiverName=" + this.receiverName + ", message=" + this.message + ", receiverMail=" + this.receiverMail + ", receiverPhone=" + this.receiverPhone + ", sendingReasonId=" + this.sendingReasonId + ", sendingReasonText=" + this.sendingReasonText + ")";
   }

   /**
    * Combines the fields in declaration order with the multiplier 31. A true boolean adds 1 and a
    * false one adds 0, and a null nullable field adds 0. Equal objects therefore give equal
    * hashes.
    */
   public int hashCode() {
      int result = this.role.hashCode();
      // The trailing * 31 is applied before the first boolean is added. After this line, result
      // holds (role hash * 31 + responseTimeText hash) * 31.
      result = (result * 31 + this.responseTimeText.hashCode()) * 31;
      int hideHash = 0;
      if (this.hideCelebrityProfilePage) {
         hideHash = 1;
      }

      int giftHash = 0;
      if (this.isGift) {
         giftHash = 1;
      }

      String text = this.receiverName;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // Folds in both booleans, senderName, receiverName and message in order. For example, with
      // both flags false and receiverName null, those three terms each add 0 before the next
      // multiply.
      result = (((((result + hideHash) * 31 + giftHash) * 31 + this.senderName.hashCode()) * 31 + fieldHash) * 31 + this.message.hashCode()) * 31;
      text = this.receiverMail;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.receiverPhone;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Integer reasonId = this.sendingReasonId;
      if (reasonId == null) {
         fieldHash = 0;
      } else {
         fieldHash = reasonId.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.sendingReasonText;
      int lastHash = 0;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   /**
    * Compares all eleven fields. Intrinsics.areEqual treats two nulls as equal, so two responses
    * with no receiver mail or no reason id still match.
    */
   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapCartResponse) {
            ClapCartResponse response = (ClapCartResponse)other;
            if (Intrinsics.areEqual(this.role, response.role) && Intrinsics.areEqual(this.responseTimeText, response.responseTimeText) && this.hideCelebrityProfilePage == response.hideCelebrityProfilePage && this.isGift == response.isGift && Intrinsics.areEqual(this.senderName, response.senderName) && Intrinsics.areEqual(this.receiverName, response.receiverName) && Intrinsics.areEqual(this.message, response.message) && Intrinsics.areEqual(this.receiverMail, response.receiverMail) && Intrinsics.areEqual(this.receiverPhone, response.receiverPhone) && Intrinsics.areEqual(this.sendingReasonId, response.sendingReasonId) && Intrinsics.areEqual(this.sendingReasonText, response.sendingReasonText)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns 0 because no file descriptors are written into the parcel.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Writes the fields in the order that createFromParcel reads them back. Each boolean goes out
    * through writeInt as 1 or 0, and flags is not consulted.
    */
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.role);
      out.writeString(this.responseTimeText);
      int value;
      if (this.hideCelebrityProfilePage) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      if (this.isGift) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      out.writeString(this.senderName);
      out.writeString(this.receiverName);
      out.writeString(this.message);
      out.writeString(this.receiverMail);
      out.writeString(this.receiverPhone);
      // A null id is written as a single 0, a present one as 1 followed by the value
      value = 0;
      Integer reasonId = this.sendingReasonId;
      if (reasonId != null) {
         out.writeInt(1);
         value = reasonId;
      }

      out.writeInt(value);
      out.writeString(this.sendingReasonText);
   }

   /**
    * Rebuilds instances for Android's Parcel code. Its reads must match the order of writeToParcel
    * exactly, or every field after a mismatch is shifted.
    */
   public static final class Creator implements Parcelable.Creator<ClapCartResponse> {
      @NotNull
      public final ClapCartResponse createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments from left to right, which keeps these reads in parcel order.
         // For the reason id, a flag of 0 gives null with no further read, and any other flag
         // boxes the next int. If any of the four required strings reads as null, the constructor
         // throws.
         return new ClapCartResponse(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
      }

      @NotNull
      public final ClapCartResponse[] newArray(int size) {
         // Returns an array of the requested size filled with nulls, as Parcelable.Creator
         // requires.
         return new ClapCartResponse[size];
      }
   }
}
