package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * Both fields start null and have no setter here, so either getter may return null.
 */
public class ExternalPaymentInfo {
   @kr5("adyenInfo")
   private AdyenInfo adyenInfo = null;
   @kr5("brainTreeInfo")
   private BrainInfo brainInfo = null;

   public AdyenInfo getAdyenInfo() {
      return this.adyenInfo;
   }

   public BrainInfo getBrainInfo() {
      return this.brainInfo;
   }
}
