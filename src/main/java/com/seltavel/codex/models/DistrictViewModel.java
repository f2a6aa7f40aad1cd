/*
 * Gson model for a district: an id, city name, name and regionIdList string. Every field starts
 * null, and getters are declared for all of them except the id.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class DistrictViewModel {
   @SerializedName("id")
   private Integer id = null;
   @SerializedName("cityName")
   private String cityName = null;
   @SerializedName("name")
   private String name = null;
   @SerializedName("regionIdList")
   private String regionIdList = null;

   public String getCityName() {
      return this.cityName;
   }

   public String getName() {
      return this.name;
   }

   public String getRegionIdList() {
      return this.regionIdList;
   }
}
