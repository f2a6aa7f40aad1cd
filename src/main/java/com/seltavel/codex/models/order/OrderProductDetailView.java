/*
 * Describes one product line of an order: id, name, code, marketing category, group id, image,
 * quantity, p1, an optional MapDetailView and a link. The constructor requires all six string
 * fields, and map is the only reference that may be null. The value travels between Android
 * components in a Parcel, and writeToParcel and the nested Creator must share that layout field by
 * field, with map preceded by a 0/1 presence flag. equals, hashCode and the parcel layout each
 * cover all ten fields, so a new field has to be added to all of them.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductDetailView implements Parcelable {
   private int id;
   private String name;
   private String code;
   private String marketingCategory;
   private int groupId;
   private String image;
   private int quantity;
   private String p1;
   private MapDetailView map;
   private String link;
   public static final Parcelable.Creator<OrderProductDetailView> CREATOR = new OrderProductDetailView.Creator();

   /**
    * Argument order matters. It is the order used by toString, equals, hashCode and the parcel,
    * and createFromParcel calls this constructor by position.
    */
   public OrderProductDetailView(int id, String name, String code, String marketingCategory, int groupId, String image, int quantity, String p1, MapDetailView map, String link) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(marketingCategory, "marketingCategory");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(p1, "p1");
      Intrinsics.checkNotNullParameter(link, "link");
      this.id = id;
      this.name = name;
      this.code = code;
      this.marketingCategory = marketingCategory;
      this.groupId = groupId;
      this.image = image;
      this.quantity = quantity;
      this.p1 = p1;
      this.map = map;
      this.link = link;
   }

   public final String getName() {
      return this.name;
   }

   public final int getGroupId() {
      return this.groupId;
   }

   public final String getImage() {
      return this.image;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   public final String getP1() {
      return this.p1;
   }

   public final MapDetailView getMap() {
      return this.map;
   }

   public final String getLink() {
      return this.link;
   }

   @Override
   public String toString() {
      return "OrderProductDetailView(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", marketingCategory=" + this.marketingCategory + ", groupId=" + this.groupId + ", image=" + this.image + ", quantity=" + this.quantity + ", p1=" + this.p1 + ", map=" + this.map + ", link=" + this.link + ")";
   }

   @Override
   public int hashCode() {
      // Each part is folded in with the 31 multiplier in declaration order: ints contribute their
      // own value, strings their hashCode, and a null map contributes 0. Because each position
      // carries a different power of 31, swapping the id and groupId values generally gives a
      // different hash.
      int idValue = this.id;
      int nameHash = this.name.hashCode();
      int codeHash = this.code.hashCode();
      int categoryHash = this.marketingCategory.hashCode();
      int groupIdValue = this.groupId;
      int imageHash = this.image.hashCode();
      int quantityValue = this.quantity;
      int p1Hash = this.p1.hashCode();
      MapDetailView map = this.map;
      int mapHash;
      if (map == null) {
         mapHash = 0;
      } else {
         mapHash = map.hashCode();
      }

      // Overflow wraps around, as it does in all int arithmetic, and the result is still a valid
      // hash.
      return ((((((((idValue * 31 + nameHash) * 31 + codeHash) * 31 + categoryHash) * 31 + groupIdValue) * 31 + imageHash) * 31 + quantityValue) * 31 + p1Hash) * 31 + mapHash) * 31 + this.link.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderProductDetailView)) {
         return false;
      } else {
         OrderProductDetailView view = (OrderProductDetailView)other;
         // Fields are compared in declaration order, ints by value and strings and map through
         // Intrinsics.areEqual. The first mismatch returns false without checking the remaining
         // fields.
         if (this.id != view.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, view.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, view.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.marketingCategory, view.marketingCategory)) {
            return false;
         } else if (this.groupId != view.groupId) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, view.image)) {
            return false;
         } else if (this.quantity != view.quantity) {
            return false;
         } else if (!Intrinsics.areEqual(this.p1, view.p1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.map, view.map)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, view.link);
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
      out.writeInt(this.id);
      out.writeString(this.name);
      out.writeString(this.code);
      out.writeString(this.marketingCategory);
      out.writeInt(this.groupId);
      out.writeString(this.image);
      out.writeInt(this.quantity);
      out.writeString(this.p1);
      // A missing map is written as a single 0. Otherwise the method writes 1 and then the map's
      // own fields, so link always lands after whatever the map wrote.
      MapDetailView map = this.map;
      if (map == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         map.writeToParcel(out, flags);
      }

      out.writeString(this.link);
   }

   public static final class Creator implements Parcelable.Creator<OrderProductDetailView> {
      @Override
      public final OrderProductDetailView createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int id = parcel.readInt();
         String name = parcel.readString();
         String code = parcel.readString();
         String marketingCategory = parcel.readString();
         int groupId = parcel.readInt();
         String image = parcel.readString();
         int quantity = parcel.readInt();
         String p1 = parcel.readString();
         MapDetailView map;
         // The flag read here decides whether MapDetailView consumes the following data. Reading
         // link before this point would misalign every later value.
         if (parcel.readInt() == 0) {
            map = null;
         } else {
            map = MapDetailView.CREATOR.createFromParcel(parcel);
         }

         // link is read last, after the map, mirroring writeToParcel. A null string for any
         // required field makes the constructor throw.
         return new OrderProductDetailView(id, name, code, marketingCategory, groupId, image, quantity, p1, map, parcel.readString());
      }

      @Override
      public final OrderProductDetailView[] newArray(int size) {
         return new OrderProductDetailView[size];
      }
   }
}
