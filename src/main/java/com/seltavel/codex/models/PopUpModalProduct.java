/*
 * Parcelable value holding an image link, a name and a delivery text, any of which may be null.
 * writeToParcel writes the three strings in that order, and the nested Creator reads them back in
 * the same order. PopUpModal calls both of these directly to store its products inline in its own
 * parcel. equals and hashCode use all three fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpModalProduct implements Parcelable {
	private final String deliveryText;
	public final String getDeliveryText() {
		return this.deliveryText;
	}

	public final String getImageLink() {
		return this.imageLink;
	}


	private final String imageLink;
	public final String getName() {
		return this.name;
	}



	private final String name;
	public static final Parcelable.Creator<PopUpModalProduct> CREATOR = new PopUpModalProduct.Creator();

	/**
	 * The parameter order is imageLink, name, deliveryText. createFromParcel relies on this order
	 * when it passes three reads straight through, and no argument is checked for null.
	 */
	public PopUpModalProduct(String imageLink, String name, String deliveryText) {

		super();
		this.imageLink = imageLink;
		this.name = name;
		this.deliveryText = deliveryText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof PopUpModalProduct)) {
				return false;
			} else {
				PopUpModalProduct product = (PopUpModalProduct) other;
				if (!Intrinsics.areEqual(this.imageLink, product.imageLink)) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, product.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.deliveryText, product.deliveryText)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String text = this.imageLink;
		int deliveryTextHash = 0;
		int imageLinkHash;
		if (text == null) {
			imageLinkHash = 0;
		} else {
			imageLinkHash = text.hashCode();
		}

		text = this.name;
		int nameHash;
		if (text == null) {
			nameHash = 0;
		} else {
			nameHash = text.hashCode();
		}

		text = this.deliveryText;
		if (text != null) {
			deliveryTextHash = text.hashCode();
		}

		// For example, with only name set to a string whose hashCode is 5, the result is (0 * 31 +
		// 5) * 31 + 0 = 155.
		return ((imageLinkHash * 31 + nameHash) * 31 + deliveryTextHash);
	}

	@Override
	public String toString() {
		return "PopUpModalProduct(imageLink=" + this.imageLink + ", name="
				+ this.name + ", deliveryText=" + this.deliveryText + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The write order must match the read order in createFromParcel. Swapping any two of these
		// lines would swap those fields on the receiving side.
		out.writeString(this.imageLink);
		out.writeString(this.name);
		out.writeString(this.deliveryText);
	}

	public static final class Creator implements Parcelable.Creator<PopUpModalProduct> {


		@Override
		public final PopUpModalProduct createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new PopUpModalProduct(parcel.readString(), parcel.readString(),
					parcel.readString());
		}

		@Override
		public final PopUpModalProduct[] newArray(int size) {
			return new PopUpModalProduct[size];
		}
	}
}
