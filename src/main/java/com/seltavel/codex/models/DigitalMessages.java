package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * message nests a DigitalMessageDetail. isResend is boxed, and every field starts null.
 */
public class DigitalMessages {
   @kr5("message")
   private DigitalMessageDetail message = null;
   @kr5("deliveryDate")
   private String deliveryDate = null;
   @kr5("isResend")
   private Boolean isResend = null;
   @kr5("orderProductToken")
   private String orderProductToken = null;
}
