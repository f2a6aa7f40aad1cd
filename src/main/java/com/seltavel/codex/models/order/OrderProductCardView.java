/*
 * Holds a name and a message for an order product card. Both are nullable and can be changed
 * through setters, and they move through an Android Parcel as two strings in that order. equals
 * and hashCode compare both fields, treat null as equal to null and hash a null as 0.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCardView implements Parcelable {
   private String name;
   private String message;
   public static final Parcelable.Creator<OrderProductCardView> CREATOR = new OrderProductCardView.Creator();

   public OrderProductCardView(String name, String message) {
      this.name = name;
      this.message = message;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Changing name or message also changes the results of hashCode and equals. An instance altered
    * while it is held in a hash-based set, or used as a map key, can no longer be found there.
    */
   public final void setName(String name) {
      this.name = name;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      return "OrderProductCardView(name=" + this.name + ", message=" + this.message + ")";
   }

   @Override
   public int hashCode() {
      String text = this.name;
      int messageHash = 0;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.message;
      if (text != null) {
         messageHash = text.hashCode();
      }

      // For example, name "a" (97) and message "b" (98) give 97*31+98 = 3105, and both null give
      // 0.
      return nameHash * 31 + messageHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductCardView)) {
         return false;
      } else {
         OrderProductCardView view = (OrderProductCardView)other;
         if (!Intrinsics.areEqual(this.name, view.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, view.message);
         }
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.message);
   }

   public static final class Creator implements Parcelable.Creator<OrderProductCardView> {
      @Override
      public final OrderProductCardView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the two strings in the order writeToParcel wrote them. Nothing here checks for
         // null, so null values come back as null.
         return new OrderProductCardView(parcel.readString(), parcel.readString());
      }

      @Override
      public final OrderProductCardView[] newArray(int size) {
         return new OrderProductCardView[size];
      }
   }
}
