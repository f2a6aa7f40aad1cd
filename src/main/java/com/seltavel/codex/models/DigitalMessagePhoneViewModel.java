package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Both fields start null, and this class has no accessors for them.
 */
public class DigitalMessagePhoneViewModel {
   @kr5("phone")
   private String phone = null;
   @kr5("decryptPhone")
   private String decryptPhone = null;
}
