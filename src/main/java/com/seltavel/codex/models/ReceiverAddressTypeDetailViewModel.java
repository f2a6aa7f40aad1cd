/*
 * Placeholder, key and value of one receiver address type, mapped by Gson from the matching JSON
 * keys. The class declares no accessors.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ReceiverAddressTypeDetailViewModel {
  @SerializedName("placeholder")
  private String placeholder = null;

  @SerializedName("key")
  private Integer key = null;

  @SerializedName("value")
  private String value = null;
}
