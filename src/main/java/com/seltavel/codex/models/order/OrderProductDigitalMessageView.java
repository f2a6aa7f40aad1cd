/*
 * Wraps a show flag and an optional DigitalMessageDetail for an ordered product, so the pair can
 * be copied with changes and passed between Android components in a Parcel. copy returns a new
 * instance, and copy$default first fills in from the source every argument whose mask bit is set.
 * equals and hashCode compare both fields. The Parcel holds the flag as an int, then a 0/1
 * presence marker, then the detail when present.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.DigitalMessageDetail;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductDigitalMessageView implements Parcelable {
   private final boolean showDigitalMessage;
   private final DigitalMessageDetail messageDetail;
   public static final Parcelable.Creator<OrderProductDigitalMessageView> CREATOR = new OrderProductDigitalMessageView.Creator();

   public OrderProductDigitalMessageView(boolean showDigitalMessage, DigitalMessageDetail messageDetail) {
      this.showDigitalMessage = showDigitalMessage;
      this.messageDetail = messageDetail;
   }

   public final boolean getShowDigitalMessage() {
      return this.showDigitalMessage;
   }

   public final DigitalMessageDetail getMessageDetail() {
      return this.messageDetail;
   }

   public final OrderProductDigitalMessageView copy(boolean showDigitalMessage, DigitalMessageDetail messageDetail) {
      return new OrderProductDigitalMessageView(showDigitalMessage, messageDetail);
   }

   /**
    * Bit 1 of mask substitutes the source's showDigitalMessage and bit 2 substitutes its
    * messageDetail. With mask 3 the result equals the source, and with mask 0 the passed arguments
    * are used as given. marker is ignored.
    */
   public static OrderProductDigitalMessageView copy$default(OrderProductDigitalMessageView view, boolean showDigitalMessage, DigitalMessageDetail messageDetail, int mask, Object marker) {
      if ((mask & 1) != 0) {
         showDigitalMessage = view.showDigitalMessage;
      }

      if ((mask & 2) != 0) {
         messageDetail = view.messageDetail;
      }

      return view.copy(showDigitalMessage, messageDetail);
   }

   @Override
   public String toString() {
      return "OrderProductDigitalMessageView(showDigitalMessage=" + this.showDigitalMessage + ", messageDetail=" + this.messageDetail + ")";
   }

   @Override
   public int hashCode() {
      // For example, true with a detail that hashes to 5 gives 1*31+5 = 36, and a null detail
      // counts as 0.
      int showDigitalMessage = this.showDigitalMessage ? 1 : 0;
      int result = showDigitalMessage * 31;
      DigitalMessageDetail messageDetail = this.messageDetail;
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
      } else if (!(other instanceof OrderProductDigitalMessageView)) {
         return false;
      } else {
         OrderProductDigitalMessageView view = (OrderProductDigitalMessageView)other;
         if (this.showDigitalMessage != view.showDigitalMessage) {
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
      out.writeInt(this.showDigitalMessage ? 1 : 0);
      DigitalMessageDetail messageDetail = this.messageDetail;
      // The presence marker lets createFromParcel recognize an absent detail before it tries to
      // read one.
      if (messageDetail == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         messageDetail.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator<OrderProductDigitalMessageView> {
      @Override
      public final OrderProductDigitalMessageView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         boolean showDigitalMessage;
         // Any nonzero int counts as true, matching the 1 that writeToParcel writes for true.
         if (parcel.readInt() != 0) {
            showDigitalMessage = true;
         } else {
            showDigitalMessage = false;
         }

         DigitalMessageDetail messageDetail;
         // The marker must be read before the detail is created, because
         // DigitalMessageDetail.CREATOR then reads its own fields from the current position.
         if (parcel.readInt() == 0) {
            messageDetail = null;
         } else {
            messageDetail = DigitalMessageDetail.CREATOR.createFromParcel(parcel);
         }

         return new OrderProductDigitalMessageView(showDigitalMessage, messageDetail);
      }

      @Override
      public final OrderProductDigitalMessageView[] newArray(int size) {
         return new OrderProductDigitalMessageView[size];
      }
   }
}
