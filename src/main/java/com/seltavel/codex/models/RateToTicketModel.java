/*
 * Value holder for a rating sent against a ticket: an oid, a comment, a low-rate flag and a
 * success message. equals, hashCode and toString all use these four fields, so instances compare
 * by content.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

 public final class RateToTicketModel {
    private String oid;

    private String comment;

    private boolean isLowRate;

    private String successMessage;

    public boolean equals(java.lang.Object other) {
      if (this == other) return true;
      if (!(other instanceof RateToTicketModel)) return false;
      RateToTicketModel model = (RateToTicketModel)other;
      // Intrinsics.areEqual lets null strings on both sides count as equal instead of throwing.
      if (!Intrinsics.areEqual(this.oid, model.oid)) return false;
      if (!Intrinsics.areEqual(this.comment, model.comment)) return false;
      if (this.isLowRate != model.isLowRate) return false;
      return Intrinsics.areEqual(this.successMessage, model.successMessage);
    }

    public int hashCode() {
      int result = this.oid == null ? 0 : this.oid.hashCode();
      result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
      // The flag hashes to 1 for true and 0 for false, which keeps hashCode consistent with the !=
      // check in equals.
      int isLowRateHash = this.isLowRate ? 1 : 0;
      result = result * 31 + isLowRateHash;
      result = result * 31 + (this.successMessage == null ? 0 : this.successMessage.hashCode());
      return result;
    }

    public String toString() {
      return "RateToTicketModel(oid=" + this.oid + ", comment=" + this.comment + ", isLowRate=" + this.isLowRate + ", successMessage=" + this.successMessage + ')';
    }
  }
