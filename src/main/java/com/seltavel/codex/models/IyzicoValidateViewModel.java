package com.seltavel.codex.models;

import unnamed.JsonName;

public class IyzicoValidateViewModel {
  
  /**
   * Maps the "valid" key; a fresh instance holds null, not false.
   */
  @JsonName("valid")
  private Boolean valid = null;

}
