/*
 * Maps the JSON keys id and successMessage onto two nullable fields.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class PostMessageViewModel  {

  @SerializedName("id")private Integer id = null;
  @SerializedName("successMessage")private String successMessage = null;

}
