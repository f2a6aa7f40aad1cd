/*
 * Gson-read validation result holding one nullable valid flag, with no accessor.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class IyzicoValidateViewModel {
  
  @SerializedName("valid")
  private Boolean valid = null;

}
