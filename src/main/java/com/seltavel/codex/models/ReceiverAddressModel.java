/*
 * Holds a list of receiver models and the showExtIntNo flag, either filled by Gson or built
 * through a constructor. The no-argument constructor starts with an empty ArrayList and false.
 * equals, hashCode and toString cover both fields.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverAddressModel {
  public final List<ReceiverModel> getAddressList() {
    return this.addressList;
  }

  @SerializedName("addressList")
  private List<ReceiverModel> addressList;

  public final boolean getShowExtIntNo() {
    return this.showExtIntNo;
  }

  @SerializedName("showExtIntNo")
  private boolean showExtIntNo;

  public ReceiverAddressModel(List<ReceiverModel> addressList, boolean showExtIntNo) {
    this.addressList = addressList;
    this.showExtIntNo = showExtIntNo;
  }

  /**
   * Delegates to the two-argument constructor, so a default instance has a non-null, empty and
   * mutable list.
   */
  public ReceiverAddressModel() {
    this(new ArrayList<>(), false);
  }

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiverAddressModel)) return false;
    ReceiverAddressModel model = (ReceiverAddressModel)other;
    if (!Intrinsics.areEqual(this.addressList, model.addressList)) return false;
    return this.showExtIntNo == model.showExtIntNo;
  }

  public int hashCode() {
    // Calls hashCode on the list directly, so it needs addressList to be non-null, as the default
    // constructor ensures. An empty list hashes to 1, so a default instance hashes to 1*31+0=31.
    int result = this.addressList.hashCode();
    int showExtIntNoHash = this.showExtIntNo ? 1 : 0;
    result = result * 31 + showExtIntNoHash;
    return result;
  }

  public String toString() {
    return "ReceiverAddressModel(addressList=" + this.addressList + ", showExtIntNo=" + this.showExtIntNo + ')';
  }
}
