/*
 * Gson model holding optional AdyenInfo and BrainInfo payment details, read from adyenInfo and
 * brainTreeInfo; each getter returns null when that part is absent.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ExternalPaymentInfo {
   @SerializedName("adyenInfo")
   private AdyenInfo adyenInfo = null;
   @SerializedName("brainTreeInfo")
   private BrainInfo brainInfo = null;

   public AdyenInfo getAdyenInfo() {
      return this.adyenInfo;
   }

   public BrainInfo getBrainInfo() {
      return this.brainInfo;
   }
}
