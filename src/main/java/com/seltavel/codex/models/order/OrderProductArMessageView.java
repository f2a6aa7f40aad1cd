/*
 * Carries whether an AR message should be shown for an ordered product, together with its optional
 * detail, in final fields that can cross Android component boundaries in a Parcel. copy and
 * copy$default build a changed instance instead of mutating this one, and a mask chooses which
 * fields are kept from the source. equals and hashCode use both fields. The parcel layout is the
 * boolean as an int, then a presence flag, then the detail when present.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductArMessageView implements Parcelable {
   private final boolean showArMessage;
   private final ArMessageDetailViewModel messageDetail;
   public static final Parcelable.Creator<OrderProductArMessageView> CREATOR = new OrderProductArMessageView.Creator();

   public OrderProductArMessageView(boolean showArMessage, ArMessageDetailViewModel messageDetail) {
      this.showArMessage = showArMessage;
      this.messageDetail = messageDetail;
   }

   public final boolean getShowArMessage() {
      return this.showArMessage;
   }

   public final ArMessageDetailViewModel getMessageDetail() {
      return this.messageDetail;
   }

   public final OrderProductArMessageView copy(boolean showArMessage, ArMessageDetailViewModel messageDetail) {
      return new OrderProductArMessageView(showArMessage, messageDetail);
   }

   /**
    * Each set mask bit keeps the source's value for that argument: bit 1 keeps showArMessage and
    * bit 2 keeps messageDetail. For example, mask 2 with showArMessage false returns a hidden copy
    * that keeps the same detail. marker is never read.
    */
   public static OrderProductArMessageView copy$default(OrderProductArMessageView view, boolean showArMessage, ArMessageDetailViewModel messageDetail, int mask, Object marker) {
      if ((mask & 1) != 0) {
         showArMessage = view.showArMessage;
      }

      if ((mask & 2) != 0) {
         messageDetail = view.messageDetail;
      }

      return view.copy(showArMessage, messageDetail);
   }

   @Override
   public String toString() {
      return "OrderProductArMessageView(showArMessage=" + this.showArMessage + ", messageDetail=" + this.messageDetail + ")";
   }

   @Override
   public int hashCode() {
      // The boolean counts as 1 or 0, so showArMessage true with a null detail hashes to 31, and
      // false with a null detail hashes to 0.
      int showArMessage = this.showArMessage ? 1 : 0;
      int result = showArMessage * 31;
      ArMessageDetailViewModel messageDetail = this.messageDetail;
      int detailHash = 0;
      if (messageDetail != null) {
         detailHash = messageDetail.hashCode();
      }

      return result + detailHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductArMessageView)) {
         return false;
      } else {
         OrderProductArMessageView view = (OrderProductArMessageView)other;
         if (this.showArMessage != view.showArMessage) {
            return false;
         } else {
            return Intrinsics.areEqual(this.messageDetail, view.messageDetail);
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
      // Booleans are written as the ints 1 or 0, and createFromParcel treats any nonzero int as
      // true.
      out.writeInt(this.showArMessage ? 1 : 0);
      ArMessageDetailViewModel messageDetail = this.messageDetail;
      if (messageDetail == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         messageDetail.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator<OrderProductArMessageView> {
      @Override
      public final OrderProductArMessageView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         boolean showArMessage;
         if (parcel.readInt() != 0) {
            showArMessage = true;
         } else {
            showArMessage = false;
         }

         // The presence flag must be read before the detail so that the detail's own reads start
         // at the right position in the parcel.
         return new OrderProductArMessageView(showArMessage, parcel.readInt() == 0 ? null : ArMessageDetailViewModel.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final OrderProductArMessageView[] newArray(int size) {
         return new OrderProductArMessageView[size];
      }
   }
}
