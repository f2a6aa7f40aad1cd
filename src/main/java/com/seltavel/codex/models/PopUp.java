/*
 * Immutable title-and-description pair that can be carried in an Android Parcel. writeToParcel
 * writes the title and then the description, and the nested Creator reads two strings back in that
 * order to build an equal object. equals, hashCode and toString all work from these two fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PopUp implements Parcelable {

	private final String title;
	private final String description;
	public final String getDescription() {
		return this.description;
	}

	public final String getTitle() {
		return this.title;
	}



	/**
	 * Android finds this field by its name when unparcelling, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<PopUp> CREATOR = new PopUp.Creator();

	/**
	 * Intrinsics throws on a null argument, so every instance holds two non-null strings, which
	 * lets hashCode call them without null checks.
	 */
	public PopUp(String title, String description) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(description, "description");
		this.title = title;
		this.description = description;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(java.lang.Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof PopUp)) {
			return false;
		} else {
			compare: {
				PopUp popUp = (PopUp)other;
				if(Intrinsics.areEqual(this.title, popUp.title)) {
					if(Intrinsics.areEqual(this.description, popUp.description)) {
						break compare;
					}
				}

				return false;
			}

			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.title.hashCode() * 31 + this.description.hashCode();
	}

	@Override
	public String toString() {
		return "PopUp(title=" + this.title + ", description=" + this.description + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.title);
		out.writeString(this.description);
	}

	public static final class Creator implements Parcelable.Creator<PopUp> {

		@Override
		public final PopUp createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The read order must match writeToParcel: title first, then description.
			return new PopUp(parcel.readString(), parcel.readString());
		}

		@Override
		public final PopUp[] newArray(int size) {
			return new PopUp[size];
		}
	}
}
