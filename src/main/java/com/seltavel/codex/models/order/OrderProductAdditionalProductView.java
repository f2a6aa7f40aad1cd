/*
 * Holds one add-on item attached to an ordered product (image, quantity, name, code and an
 * optional price) in final fields, and lets it pass between Android components through a Parcel.
 * equals and hashCode compare all five fields, so two instances with the same contents behave as
 * the same key. writeToParcel and the nested Creator must keep the same field order: image,
 * quantity, name and code, then a 0/1 presence flag followed by the price when present.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductAdditionalProductView implements Parcelable {
   private final String image;
   private final int quantity;
   private final String name;
   private final String code;
   private final PriceViewModel price;
   public static final Parcelable.Creator<OrderProductAdditionalProductView> CREATOR = new OrderProductAdditionalProductView.Creator();

   /**
    * image must be non-null, or Intrinsics throws. name, code and price may be null, and equals,
    * hashCode and the parcel layout each handle that null case.
    */
   public OrderProductAdditionalProductView(String image, int quantity, String name, String code, PriceViewModel price) {
      Intrinsics.checkNotNullParameter(image, "image");
      this.image = image;
      this.quantity = quantity;
      this.name = name;
      this.code = code;
      this.price = price;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return "OrderProductAdditionalProductView(image=" + this.image + ", quantity=" + this.quantity + ", name=" + this.name + ", code=" + this.code + ", price=" + this.price + ")";
   }

   @Override
   public int hashCode() {
      // Builds the usual 31-multiplier hash and uses 0 for each null field. For example, image "a"
      // (97) and quantity 2 with a null name, code and price give (97*31+2)*31*31*31 = 89641119.
      int result = this.image.hashCode();
      result = (result * 31 + this.quantity) * 31;
      String text = this.name;
      int defaultHash = 0;
      int partHash;
      if (text == null) {
         partHash = 0;
      } else {
         partHash = text.hashCode();
      }

      result = (result + partHash) * 31;
      text = this.code;
      if (text == null) {
         partHash = 0;
      } else {
         partHash = text.hashCode();
      }

      result = (result + partHash) * 31;
      PriceViewModel price = this.price;
      partHash = defaultHash;
      if (price != null) {
         partHash = price.hashCode();
      }

      return result + partHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductAdditionalProductView)) {
         return false;
      } else {
         OrderProductAdditionalProductView view = (OrderProductAdditionalProductView)other;
         if (!Intrinsics.areEqual(this.image, view.image)) {
            return false;
         } else if (this.quantity != view.quantity) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, view.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, view.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.price, view.price);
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
      out.writeString(this.image);
      out.writeInt(this.quantity);
      out.writeString(this.name);
      out.writeString(this.code);
      PriceViewModel price = this.price;
      // A 0 flag stands for a missing price. Otherwise 1 is written and the price appends its own
      // fields, which createFromParcel reads back after checking the same flag.
      if (price == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         price.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements Parcelable.Creator<OrderProductAdditionalProductView> {
      @Override
      public final OrderProductAdditionalProductView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the reads happen in exactly the order
         // writeToParcel wrote them. A null image string read from the parcel would be rejected by
         // the constructor.
         return new OrderProductAdditionalProductView(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PriceViewModel.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final OrderProductAdditionalProductView[] newArray(int size) {
         return new OrderProductAdditionalProductView[size];
      }
   }
}
