/*
 * Wraps a list of FrequentlyAskedQuestion that is exposed by a getter; equals, hashCode and
 * toString all delegate to that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqResponse {
   private List<FrequentlyAskedQuestion> frequentlyAskedQuestions;

   public final List<FrequentlyAskedQuestion> getFrequentlyAskedQuestions() {
      return this.frequentlyAskedQuestions;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FaqResponse)) {
         return false;
      } else {
         FaqResponse other = (FaqResponse)obj;
         if (!Intrinsics.areEqual(this.frequentlyAskedQuestions, other.frequentlyAskedQuestions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, which treats two null lists as equal through Intrinsics.areEqual, this
      // calls hashCode on the list directly, so it requires a non-null list.
      return this.frequentlyAskedQuestions.hashCode();
   }

   @Override
   public String toString() {
      return "FaqResponse(frequentlyAskedQuestions=" + this.frequentlyAskedQuestions + ')';
   }
}
