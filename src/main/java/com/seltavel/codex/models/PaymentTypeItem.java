/*
 * Describes one selectable payment type (id, name, system names, description, url, sub-payment
 * id). Gson fills it from JSON, and Android moves it through a Parcel. name and systemName are
 * non-null by contract: the primary constructor and both setters reject null, and the mask
 * constructor defaults them to "" instead of null. writeToParcel and Creator.createFromParcel use
 * one field order, with presence ints for the two boxed Integers.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaymentTypeItem implements Parcelable {
    public static final Parcelable.Creator<PaymentTypeItem> CREATOR = new Creator();

    @SerializedName("baseSystemName")
    private String baseSystemName;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("subPaymentId")
    private Integer subPaymentId;

    @SerializedName("systemName")
    private String systemName;

    @SerializedName("url")
    private String url;

    // Each set bit in mask replaces the matching argument with its default value.
    public PaymentTypeItem(Integer id, String name, String systemName, String baseSystemName, String description, String url, Integer subPaymentId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the other parameters, bits 2 and 4 default name and systemName to "" rather than
        // null, because the primary constructor rejects null for those two.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : systemName, (mask & 8) != 0 ? null : baseSystemName, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : url, (mask & 64) != 0 ? null : subPaymentId);
    }

    public PaymentTypeItem(Integer id, String name, String systemName, String baseSystemName, String description, String url, Integer subPaymentId) {
        // Both checks throw when their argument is null, so a parcel or caller that supplies null
        // for name or systemName fails here rather than storing null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(systemName, "systemName");
        this.id = id;
        this.name = name;
        this.systemName = systemName;
        this.baseSystemName = baseSystemName;
        this.description = description;
        this.url = url;
        this.subPaymentId = subPaymentId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSubPaymentId() {
        return this.subPaymentId;
    }

    public final String getSystemName() {
        return this.systemName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        // "<set-?>" is the label that Intrinsics puts in the exception message when the setter
        // receives null.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSystemName(String systemName) {
        Intrinsics.checkNotNullParameter(systemName, "<set-?>");
        this.systemName = systemName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A null id is written as a single 0; a present id as 1 followed by its value.
        Integer id = this.id;
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id.intValue());
        }
        // The five strings go out in order name, systemName, baseSystemName, description, url, and
        // createFromParcel reads them back in that order.
        out.writeString(this.name);
        out.writeString(this.systemName);
        out.writeString(this.baseSystemName);
        out.writeString(this.description);
        out.writeString(this.url);
        Integer subPaymentId = this.subPaymentId;
        if (subPaymentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subPaymentId.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<PaymentTypeItem> {
        @Override // android.os.Parcelable.Creator
        public final PaymentTypeItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right: the id presence and value, then five strings,
            // then the subPaymentId presence and value, mirroring writeToParcel.
            return new PaymentTypeItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final PaymentTypeItem[] newArray(int i) {
            return new PaymentTypeItem[i];
        }
    }

    public PaymentTypeItem() {
        // 127 is binary 1111111, which covers all seven parameters, so id, baseSystemName,
        // description, url and subPaymentId become null, while name and systemName become "".
        this(null, null, null, null, null, null, null, 127, null);
    }
}
