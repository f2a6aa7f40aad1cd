/*
 * Parcelable bundle of a title, a content message, a product title and an optional list of
 * PopUpModalProduct items. writeToParcel writes the three strings, then a presence flag, then the
 * list size and each product's fields inline. The nested Creator reads them back in exactly that
 * sequence, so a change on one side must be mirrored on the other. equals and hashCode cover all
 * four fields, any of which may be null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpModal implements Parcelable {
	public final String getContentMessage() {
		return this.contentMessage;
	}

	public final String getProductTitle() {
		return this.productTitle;
	}

	public final List<PopUpModalProduct> getProducts() {
		return this.products;
	}

	public final String getTitle() {
		return this.title;
	}



	private final String contentMessage;
	private final String productTitle;
	private final List<PopUpModalProduct> products;
	private final String title;

	public static final Parcelable.Creator<PopUpModal> CREATOR = new PopUpModal.Creator();

	/**
	 * Nothing is checked here, so every field, including products, may be null. The list reference
	 * is stored as passed, so later changes to the caller's list show through this object.
	 */
	public PopUpModal(String title, String contentMessage, String productTitle,
			List<PopUpModalProduct> products) {

		super();
		this.title = title;
		this.contentMessage = contentMessage;
		this.productTitle = productTitle;
		this.products = products;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof PopUpModal)) {
				return false;
			} else {
				// Fields are compared in declaration-of-use order and the first mismatch returns
				// false. products compares through List.equals, element by element in order, so
				// the same products in a different order are not equal.
				PopUpModal modal = (PopUpModal) other;
				if (!Intrinsics.areEqual(this.title, modal.title)) {
					return false;
				} else if (!Intrinsics.areEqual(this.contentMessage, modal.contentMessage)) {
					return false;
				} else if (!Intrinsics.areEqual(this.productTitle, modal.productTitle)) {
					return false;
				} else if (!Intrinsics.areEqual(this.products, modal.products)) {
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
		String text = this.title;
		int productsHash = 0;
		int titleHash;
		if (text == null) {
			titleHash = 0;
		} else {
			titleHash = text.hashCode();
		}

		text = this.contentMessage;
		int contentMessageHash;
		if (text == null) {
			contentMessageHash = 0;
		} else {
			contentMessageHash = text.hashCode();
		}

		text = this.productTitle;
		int productTitleHash;
		if (text == null) {
			productTitleHash = 0;
		} else {
			productTitleHash = text.hashCode();
		}

		List<PopUpModalProduct> products = this.products;
		if (products != null) {
			productsHash = products.hashCode();
		}

		// Each null field contributes 0 and the total is multiplied by 31 before each next field.
		// For example, with only title set the result is title.hashCode() * 29791 (31 cubed).
		return ((titleHash * 31 + contentMessageHash) * 31 + productTitleHash) * 31 + productsHash;
	}

	@Override
	public String toString() {
		return "PopUpModal(title=" + this.title + ", contentMessage="
				+ this.contentMessage + ", productTitle=" + this.productTitle
				+ ", products=" + this.products + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.title);
		out.writeString(this.contentMessage);
		out.writeString(this.productTitle);
		List<PopUpModalProduct> products = this.products;
		// A 0 flag marks a null list, and 1 is followed by the size and then the products. An
		// empty list (flag 1, size 0) therefore stays distinct from null after a round trip.
		if (products == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(products.size());
			Iterator<PopUpModalProduct> iterator = products.iterator();

			while (iterator.hasNext()) {
				// Each product writes its own strings straight into this parcel with no class
				// name, so the reader must call PopUpModalProduct.CREATOR directly.
				iterator.next().writeToParcel(out, flags);
			}

		}
	}


	public static final class Creator implements Parcelable.Creator<PopUpModal> {

		@Override
		public final PopUpModal createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			String title = parcel.readString();
			String contentMessage = parcel.readString();
			String productTitle = parcel.readString();
			ArrayList<PopUpModalProduct> products;
			if (parcel.readInt() == 0) {
				products = null;
			} else {
				int size = parcel.readInt();
				products = new ArrayList<>(size);
				int index = 0;

				// Reads exactly size products, so a size of 0 leaves an empty ArrayList.
				while (index != size) {
					products.add(
							PopUpModalProduct.CREATOR.createFromParcel(parcel));
					++index;
				}
			}

			return new PopUpModal(title, contentMessage, productTitle, products);
		}

		@Override
		public final PopUpModal[] newArray(int size) {
			return new PopUpModal[size];
		}
	}
}
