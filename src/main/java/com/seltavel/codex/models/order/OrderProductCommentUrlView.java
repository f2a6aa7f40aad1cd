/*
 * Pairs an oid and a cid for an order product comment link and makes them parcelable so they can
 * be handed between Android components. Both strings are required: the constructor throws through
 * Intrinsics on a null. The same rule holds for parceled copies, because createFromParcel passes
 * the strings it reads into this constructor.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCommentUrlView implements Parcelable {
   private final String oid;
   private final String cid;
   public static final Parcelable.Creator<OrderProductCommentUrlView> CREATOR = new OrderProductCommentUrlView.Creator();

   public OrderProductCommentUrlView(String oid, String cid) {
      Intrinsics.checkNotNullParameter(oid, "oid");
      Intrinsics.checkNotNullParameter(cid, "cid");
      this.oid = oid;
      this.cid = cid;
   }

   public final String getOid() {
      return this.oid;
   }

   public final String getCid() {
      return this.cid;
   }

   @Override
   public String toString() {
      return "OrderProductCommentUrlView(oid=" + this.oid + ", cid=" + this.cid + ")";
   }

   @Override
   public int hashCode() {
      // No null check is needed here because the constructor forbids nulls. An oid of "a" and a
      // cid of "b" hash to 97*31+98 = 3105.
      return this.oid.hashCode() * 31 + this.cid.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductCommentUrlView)) {
         return false;
      } else {
         OrderProductCommentUrlView view = (OrderProductCommentUrlView)other;
         if (!Intrinsics.areEqual(this.oid, view.oid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cid, view.cid);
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
      // oid is written before cid, which matches the read order in createFromParcel.
      out.writeString(this.oid);
      out.writeString(this.cid);
   }

   public static final class Creator implements Parcelable.Creator<OrderProductCommentUrlView> {
      @Override
      public final OrderProductCommentUrlView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new OrderProductCommentUrlView(parcel.readString(), parcel.readString());
      }

      @Override
      public final OrderProductCommentUrlView[] newArray(int size) {
         return new OrderProductCommentUrlView[size];
      }
   }
}
