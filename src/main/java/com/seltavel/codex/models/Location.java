package com.seltavel.codex.models;

import unnamed.JsonName;

public class Location {
  
  /**
   * All fields start null; regionList holds one String, not a list.
   */
  @JsonName("cityName")
  private String cityName = null;

  @JsonName("districtName")
  private String districtName = null;

  @JsonName("regionList")
  private String regionList = null;

  @JsonName("address")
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
