/*
 * Carries a nullable permission flag, email and name. Gson maps the fields to and from the JSON
 * keys given in @SerializedName. The no-argument constructor passes mask 7 to the mask
 * constructor, which replaces all three arguments with null. writeToParcel and the Parcel
 * constructor move the fields in the order isPermission, email, nameSurname, and equality and
 * hashing use the same three fields.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuickRegisterViewModel implements Parcelable {
    /**
     * The creator is a named nested class here, built through its marker constructor with a null
     * argument.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("email")
    private String email;
    @SerializedName("nameSurname")
    private String nameSurname;

    @SerializedName("isPermission")
    private Boolean isPermission;

    public static final class CREATOR implements Parcelable.Creator<QuickRegisterViewModel> {
        @Override // android.os.Parcelable.Creator
        public QuickRegisterViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new QuickRegisterViewModel(parcel);
        }

        public CREATOR() {
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public QuickRegisterViewModel[] newArray(int size) {
            return new QuickRegisterViewModel[size];
        }
    }

    public QuickRegisterViewModel() {
        // Mask 7 is bits 1, 2 and 4 set, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNameSurname() {
        return this.nameSurname;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickRegisterViewModel)) {
            return false;
        }
        QuickRegisterViewModel quickRegisterViewModel = (QuickRegisterViewModel) obj;
        // Intrinsics.areEqual is null-safe, so two null flags or strings compare equal.
        if (!Intrinsics.areEqual(this.isPermission, quickRegisterViewModel.isPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, quickRegisterViewModel.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameSurname, quickRegisterViewModel.nameSurname);
    }

    @Override
    public int hashCode() {
        Boolean isPermission = this.isPermission;
        // Builds hash * 31 + fieldHash over isPermission, email and nameSurname, with null adding
        // 0.
        int withPermission = (isPermission == null ? 0 : isPermission.hashCode()) * 31;
        String email = this.email;
        int withEmail = (withPermission + (email == null ? 0 : email.hashCode())) * 31;
        String nameSurname = this.nameSurname;
        return withEmail + (nameSurname != null ? nameSurname.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuickRegisterViewModel(isPermission=" + this.isPermission + ", email=" + this.email + ", nameSurname=" + this.nameSurname + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue writes a type tag ahead of the value, so both null and a Boolean round-trip
        // through readValue in the Parcel constructor.
        parcel.writeValue(this.isPermission);
        parcel.writeString(this.email);
        parcel.writeString(this.nameSurname);
    }

    public QuickRegisterViewModel(Boolean isPermission, String email, String nameSurname) {
        this.isPermission = isPermission;
        this.email = email;
        this.nameSurname = nameSurname;
    }

    public QuickRegisterViewModel(Boolean isPermission, String email, String nameSurname, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit discards its argument in favour of null. For example, mask 2 nulls only
        // email and keeps isPermission and nameSurname as passed.
        this((mask & 1) != 0 ? null : isPermission, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : nameSurname);
    }

    public QuickRegisterViewModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any read value that is not a Boolean, null included, leaves isPermission null.
        Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isPermission = readValue instanceof Boolean ? (Boolean) readValue : null;
        // These reads must follow the order in writeToParcel: flag, then email, then name.
        this.email = parcel.readString();
        this.nameSurname = parcel.readString();
    }
}
