/*
 * Gson model carrying a name, mail, phone and orderProductToken for a digital message update;
 * every field starts null and none has an accessor.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class DigitalMessageUpdateModel {
   @SerializedName("name")
   private String name = null;
   @SerializedName("mail")
   private String mail = null;
   @SerializedName("phone")
   private String phone = null;
   @SerializedName("orderProductToken")
   private String orderProductToken = null;
}
