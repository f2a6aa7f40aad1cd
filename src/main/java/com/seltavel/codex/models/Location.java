/*
 * Gson-read location with city, district, region list and address strings; the district name has
 * no getter.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class Location {
  
  @SerializedName("cityName")
  private String cityName = null;

  @SerializedName("districtName")
  private String districtName = null;

  /**
   * Held as a single String, not parsed into items.
   */
  @SerializedName("regionList")
  private String regionList = null;

  @SerializedName("address")
  private String address = null;

  public String getAddress() {
    return address;
  }

  public String getCityName() {
    return cityName;
  }

  public String getRegionList() {
    return regionList;
  }
}
