/*
 * Pairs a clap token with a ClapRequest holding the details to send. Both are required, and the
 * constructor rejects null for either. Only equals, hashCode and toString read the fields here.
 */
package com.seltavel.codex.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapInfoUpdateRequest {
   @NotNull
   private final String clapToken;
   @NotNull
   private final ClapRequest details;

   /**
    * Throws when clapToken or details is null, so both fields are always set after construction.
    */
   public ClapInfoUpdateRequest(@NotNull String clapToken, @NotNull ClapRequest details) {
      Intrinsics.checkNotNullParameter(clapToken, "clapToken");
      Intrinsics.checkNotNullParameter(details, "details");
      this.clapToken = clapToken;
      this.details = details;
   }

   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapInfoUpdateRequest) {
            ClapInfoUpdateRequest request = (ClapInfoUpdateRequest)other;
            if (Intrinsics.areEqual(this.clapToken, request.clapToken) && Intrinsics.areEqual(this.details, request.details)) {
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
    * Combines the token hash and the details hash. Because neither field can be null, no null
    * branch is needed.
    */
   public int hashCode() {
      return this.clapToken.hashCode() * 31 + this.details.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapInfoUpdateRequest(clapToken=" + this.clapToken + ", details=" + this.details + ")";
   }
}
