/*
 * Wraps the list of receiver address types under the "receiverAddressTypes" key. The list starts
 * as an empty ArrayList rather than null, and the class declares no accessor.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReceiverAddressTypeViewModel {
  @SerializedName("receiverAddressTypes")
  private List<ReceiverAddressTypeDetailViewModel> receiverAddressTypes = new ArrayList<>();
}
