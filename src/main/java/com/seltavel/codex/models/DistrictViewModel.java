package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * id has no getter. regionIdList holds a single String, not a list type.
 */
public class DistrictViewModel {
   @kr5("id")
   private Integer id = null;
   @kr5("cityName")
   private String cityName = null;
   @kr5("name")
   private String name = null;
   @kr5("regionIdList")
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
