/*
 * Wrapper for a list of shipping address requests, serialized by Gson under the
 * "ShippingAddressesRequestList" key. The list is either supplied at construction or replaced with
 * setList, and the no-argument constructor starts it empty. equals and hashCode compare the list's
 * contents.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverContinueModel {
  public final void setList(List<ShippingAddressesRequest> list) {
    this.list = list;
  }

  /**
   * The serialized form uses this key, not the field name "list", so renaming the field does not
   * change the JSON.
   */
  @SerializedName("ShippingAddressesRequestList")
  private List<ShippingAddressesRequest> list;

  public ReceiverContinueModel(List<ShippingAddressesRequest> list) {
    this.list = list;
  }

  public ReceiverContinueModel() {
    this(new ArrayList<>());
  }

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiverContinueModel)) return false;
    ReceiverContinueModel model = (ReceiverContinueModel)other;
    return Intrinsics.areEqual(this.list, model.list);
  }

  public int hashCode() {
    // Needs a non-null list, since it calls hashCode directly. The default constructor's empty
    // list hashes to 1.
    return this.list.hashCode();
  }

  public String toString() {
    return "ReceiverContinueModel(list=" + this.list + ')';
  }
}
