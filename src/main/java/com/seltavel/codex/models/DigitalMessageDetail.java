/*
 * Describes a digital message by url, numeric type, email, phone and name, and carries it between
 * Android components as a Parcelable. writeToParcel writes the five fields in a fixed order. The
 * nested Creator reads them back in that same order and passes them to the constructor, which
 * requires url and phone to be non-null. equals, hashCode and toString cover all five fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalMessageDetail implements Parcelable {
   private final String url;
   private final int type;
   private final String email;
   private final String phone;
   private final String name;
   /**
    * Android looks up this static CREATOR by name to rebuild instances from a Parcel and to
    * allocate typed arrays.
    */
   public static final Parcelable.Creator<DigitalMessageDetail> CREATOR = new DigitalMessageDetail.Creator();

   public DigitalMessageDetail(String url, int type, String email, String phone, String name) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(phone, "phone");
      this.url = url;
      this.type = type;
      this.email = email;
      this.phone = phone;
      this.name = name;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getType() {
      return this.type;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DigitalMessageDetail)) {
         return false;
      } else {
         DigitalMessageDetail other = (DigitalMessageDetail)obj;
         if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (this.type != other.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, other.name);
         }
      }
   }

   @Override
   public int hashCode() {
      // url and phone are hashed directly since the constructor forbids null for them; email and
      // name contribute 0 when null.
      int result = this.url.hashCode();
      int typeValue = this.type;
      String text = this.email;
      int nameHash = 0;
      int emailHash;
      if (text == null) {
         emailHash = 0;
      } else {
         emailHash = text.hashCode();
      }

      // Folds url, type, email and phone with multiplier 31 and applies the final multiply here,
      // so name's hash is added afterward. With url hash 2, type 1, email null, phone hash 3 and
      // name null, the result is ((2*31+1)*31*31+3)*31 = 1876926.
      result = (((result * 31 + typeValue) * 31 + emailHash) * 31 + this.phone.hashCode()) * 31;
      text = this.name;
      if (text != null) {
         nameHash = text.hashCode();
      }

      return result + nameHash;
   }

   @Override
   public String toString() {
      return "DigitalMessageDetail(url=" + this.url + ", type=" + this.type + ", email=" + this.email + ", phone=" + this.phone + ", name=" + this.name + ')';
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * The order url, type, email, phone, name must match the reads in Creator.createFromParcel;
    * changing one side alone would assign values to the wrong fields.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.url);
      out.writeInt(this.type);
      out.writeString(this.email);
      out.writeString(this.phone);
      out.writeString(this.name);
   }

   public static final class Creator implements Parcelable.Creator<DigitalMessageDetail> {
      @Override
      public final DigitalMessageDetail createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads follow the write order exactly; a
         // null url or phone read back is rejected by the constructor's checks.
         return new DigitalMessageDetail(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final DigitalMessageDetail[] newArray(int size) {
         return new DigitalMessageDetail[size];
      }
   }
}
