/*
 * Holds a role's profile data: the role, a numeric response time with its text, several
 * descriptive texts, a profile video string, a list of highlight clips and a list of info strings.
 * Every reference field is declared non-null. responseTime and generateAcceptOrDenyText have no
 * getters, but both still count in equals, hashCode and toString. The class is compared as a
 * value, so two models with the same content are equal even if they are separate objects.
 */
package com.seltavel.codex.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapModel {
   @NotNull
   private String role;
   /**
    * Read only by equals, hashCode and toString here, so two models with the same texts but
    * different response times are not equal.
    */
   private int responseTime;
   @NotNull
   private String responseTimeText;
   @NotNull
   private String generateAcceptOrDenyText;
   @NotNull
   private String profileDescription;
   @NotNull
   private String profileVideo;
   @NotNull
   private String whatIsClapText;
   @NotNull
   private List<HighlightClap> highlightClaps;
   @NotNull
   private List<String> infoTextList;

   @NotNull
   public final String getRole() {
      return this.role;
   }

   @NotNull
   public final String getResponseTimeText() {
      return this.responseTimeText;
   }

   @NotNull
   public final String getProfileDescription() {
      return this.profileDescription;
   }

   @NotNull
   public final String getProfileVideo() {
      return this.profileVideo;
   }

   @NotNull
   public final String getWhatIsClapText() {
      return this.whatIsClapText;
   }

   @NotNull
   public final List<HighlightClap> getHighlightClaps() {
      return this.highlightClaps;
   }

   @NotNull
   public final List<String> getInfoTextList() {
      return this.infoTextList;
   }

   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapModel) {
            ClapModel model = (ClapModel)other;
            // Compares all nine fields in declaration order. The lists are compared element by
            // element, so highlightClaps or infoTextList holding the same items in a different
            // order makes the models unequal.
            if (Intrinsics.areEqual(this.role, model.role) && this.responseTime == model.responseTime && Intrinsics.areEqual(this.responseTimeText, model.responseTimeText) && Intrinsics.areEqual(this.generateAcceptOrDenyText, model.generateAcceptOrDenyText) && Intrinsics.areEqual(this.profileDescription, model.profileDescription) && Intrinsics.areEqual(this.profileVideo, model.profileVideo) && Intrinsics.areEqual(this.whatIsClapText, model.whatIsClapText) && Intrinsics.areEqual(this.highlightClaps, model.highlightClaps) && Intrinsics.areEqual(this.infoTextList, model.infoTextList)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each field enters in declaration order with the multiplier 31, and responseTime serves as
      // its own hash. For example, a responseTime of 5 adds 5 to role.hashCode() * 31 before the
      // next multiply. The reference fields are hashed with no null checks.
      return (((((((this.role.hashCode() * 31 + this.responseTime) * 31 + this.responseTimeText.hashCode()) * 31 + this.generateAcceptOrDenyText.hashCode()) * 31 + this.profileDescription.hashCode()) * 31 + this.profileVideo.hashCode()) * 31 + this.whatIsClapText.hashCode()) * 31 + this.highlightClaps.hashCode()) * 31 + this.infoTextList.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapModel(role=" + this.role + ", responseTime=" + this.responseTime + ", responseTimeText=" + this.responseTimeText + ", generateAcceptOrDenyText=" + this.generateAcceptOrDenyText + ", profileDescription=" + this.profileDescription + ", profileVideo=" + this.profileVideo + ", whatIsClapText=" + this.whatIsClapText + ", highlightClaps=" + this.highlightClaps + ", infoTextList=" + this.infoTextList + ")";
   }
}
