/*
 * Pairs a clap token and a ClapCartResponse detail with an update flag and a celebrity name. Only
 * the token and the detail have getters, but equals, hashCode and toString cover all four fields.
 */
package com.seltavel.codex.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapInfoResponse {
   /**
    * No getter reads this flag, yet it decides equality: two responses that differ only here are
    * not equal.
    */
   private boolean isUpdateable;
   @NotNull
   private String celebrityName;
   @NotNull
   private String clapToken;
   @NotNull
   private ClapCartResponse detail;

   @NotNull
   public final String getClapToken() {
      return this.clapToken;
   }

   @NotNull
   public final ClapCartResponse getDetail() {
      return this.detail;
   }

   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapInfoResponse) {
            ClapInfoResponse response = (ClapInfoResponse)other;
            if (this.isUpdateable == response.isUpdateable && Intrinsics.areEqual(this.celebrityName, response.celebrityName) && Intrinsics.areEqual(this.clapToken, response.clapToken) && Intrinsics.areEqual(this.detail, response.detail)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The flag counts as 1 when true and 0 when false. For example, a false flag makes the first
    * term 0 * 31 before the celebrityName hash is added.
    */
   public int hashCode() {
      int updateableHash = 0;
      if (this.isUpdateable) {
         updateableHash = 1;
      }

      return ((updateableHash * 31 + this.celebrityName.hashCode()) * 31 + this.clapToken.hashCode()) * 31 + this.detail.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapInfoResponse(isUpdateable=" + this.isUpdateable + ", celebrityName=" + this.celebrityName + ", clapToken=" + this.clapToken + ", detail=" + this.detail + ")";
   }
}
