/*
 * Gson model for an extra product. It holds an id, product code, name, picture and big picture
 * paths, a description and a kdv integer. It also holds current, old, total and buying prices as
 * Doubles, plus a nested PriceViewModel. Every field starts null and none has an accessor here.
 */
package com.seltavel.codex.models;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;

public class ExtraProductModel {
   @SerializedName("id")
   private Integer id = null;
   @SerializedName("productCode")
   private String productCode = null;
   @SerializedName("name")
   private String name = null;
   @SerializedName("picturePath")
   private String picturePath = null;
   @SerializedName("bigPicturePath")
   private String bigPicturePath = null;
   @SerializedName("description")
   private String description = null;
   @SerializedName("kdv")
   private Integer kdv = null;
   @SerializedName("price")
   private Double price = null;
   @SerializedName("oldPrice")
   private Double oldPrice = null;
   @SerializedName("totalPrice")
   private Double totalPrice = null;
   @SerializedName("buyingPrice")
   private Double buyingPrice = null;
   @SerializedName("priceModel")
   private PriceViewModel priceModel = null;
}
