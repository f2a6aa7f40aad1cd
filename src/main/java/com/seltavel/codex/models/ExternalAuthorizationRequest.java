package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * All four fields start null. customerTracking nests a CustomerTrackingRequest.
 */
public class ExternalAuthorizationRequest {
   @kr5("token")
   private String token = null;
   @kr5("orderId")
   private Integer orderId = null;
   @kr5("customerTracking")
   private CustomerTrackingRequest customerTracking = null;
   @kr5("qrCode")
   private String qrCode = null;
}
