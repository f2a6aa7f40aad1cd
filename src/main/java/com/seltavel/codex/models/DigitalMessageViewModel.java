package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * success is a boxed Boolean, so null stays distinct from false.
 */
public class DigitalMessageViewModel {
   @kr5("success")
   private Boolean success = null;
   @kr5("message")
   private String message = null;
}
