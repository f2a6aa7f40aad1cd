/*
 * Holds nine nullable values that Gson binds from JSON keys of the same names. Each starts null,
 * so any key missing from the JSON leaves its field null. Only the availability flag, message,
 * next available date and redirect link can be read.
 */
package com.seltavel.codex.models;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class ProductAddToCartViewModel  {

  @SerializedName("branchId")private Integer branchId = null;
  @SerializedName("isAvailable")private Boolean isAvailable = null;
  @SerializedName("message")private String message = null;
  @SerializedName("redirectLink")private String redirectLink = null;
  @SerializedName("extraProductCount")private Integer extraProductCount = null;
  @SerializedName("cardCount")private Integer cardCount = null;
  @SerializedName("nextAvailableDate")private Date nextAvailableDate = null;
  @SerializedName("variantId")private Integer variantId = null;
  @SerializedName("isSameDay")private Boolean isSameDay = null;

  /**
   * This returns a boxed Boolean that is null when the key was absent, and unboxing a null Boolean
   * throws.
   */
  public Boolean getIsAvailable() {
    return isAvailable;
  }

  public String getMessage() {
    return message;
  }

  public Date getNextAvailableDate() {
    return nextAvailableDate;
  }

  public String getRedirectLink() {
    return redirectLink;
  }
}
