/*
 * Mutable holder of one institution name that serves both as a Gson body, under the key
 * institutionName, and as an Android Parcelable. The name may be null: the no-argument constructor
 * leaves it null, writeToParcel writes it as a possibly null string, and createFromParcel reads it
 * back without a check. equals and hashCode both depend on the mutable name, so it should not
 * change while the object is a key in a hash-based collection.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstitutionRequestModel implements Parcelable {
  /**
   * Static field that Android looks up to recreate instances.
   */
  public static final Parcelable.Creator<InstitutionRequestModel> CREATOR = new Creator();
  @SerializedName("institutionName")
  private String institutionName = null;

  public InstitutionRequestModel(String institutionName) {
    this.institutionName = institutionName;
  }

  public InstitutionRequestModel() {
    // Passes mask 1 with a null name, so the field ends up null either way.
    this(null, 1, null);
  }

  // Default-argument constructor: bit 0 of the mask replaces institutionName with null
  public InstitutionRequestModel(String institutionName, int i, DefaultConstructorMarker marker) {
    this((i & 1) != 0 ? null : institutionName);
  }

  public final void setInstitutionName(String institutionName) {
    this.institutionName = institutionName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InstitutionRequestModel)) {
      return false;
    }
    InstitutionRequestModel model = (InstitutionRequestModel) other;
    if (!Intrinsics.areEqual(institutionName, model.institutionName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null name hashes to 0, which matches equals treating two null names as equal.
    return institutionName == null ? 0 : institutionName.hashCode();
  }

  @Override
  public String toString() {
    return "InstitutionRequestModel(institutionName=" + institutionName + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(institutionName);
  }

  public static final class Creator implements android.os.Parcelable.Creator<InstitutionRequestModel> {
    @Override
    public InstitutionRequestModel createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new InstitutionRequestModel(in.readString());
    }

    @Override
    public InstitutionRequestModel[] newArray(int size) {
      return new InstitutionRequestModel[size];
    }
  }
}
