package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * The field mail uses the annotation value "mail". All four fields start null.
 */
public class DigitalMessageUpdateModel {
   @kr5("name")
   private String name = null;
   @kr5("mail")
   private String mail = null;
   @kr5("phone")
   private String phone = null;
   @kr5("orderProductToken")
   private String orderProductToken = null;
}
