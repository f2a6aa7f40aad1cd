/*
 * Gson model for a delivery point whose JSON keys name, deliveryInfo and deliveryPointId fill the
 * fields title, information and id. The selected flag has no @SerializedName, so Gson uses its
 * field name. The constructor starts selected at false, and setSelected is the only way to change
 * it afterward.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class EasyPointViewModel {
   @SerializedName("name")
   private String title = null;
   @SerializedName("address")
   private String address = null;
   @SerializedName("deliveryInfo")
   private String information = null;
   @SerializedName("deliveryPointId")
   private Integer id = null;
   private Boolean selected;

   public EasyPointViewModel() {
      this.selected = Boolean.valueOf(false);
   }

   public String getAddress() {
      return this.address;
   }

   public Integer getId() {
      return this.id;
   }

   public String getInformation() {
      return this.information;
   }

   public Boolean getSelected() {
      return this.selected;
   }

   public String getTitle() {
      return this.title;
   }

   public void setSelected(Boolean selected) {
      this.selected = selected;
   }
}
