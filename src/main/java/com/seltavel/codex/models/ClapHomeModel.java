/*
 * Groups the nullable lists of product section rows, highlight clips and roles with an optional
 * link string. It has getters for reading and gives value semantics through equals, hashCode and
 * toString. No field is ever required: each of the four may be null, and the comparison and
 * hashing handle that case.
 */
package com.seltavel.codex.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapHomeModel {
   @Nullable
   private List<ClapHomeProductSectionRow> sections;
   @Nullable
   private List<HighlightClap> videos;
   @Nullable
   private List<ClapHomeRole> roles;
   @Nullable
   private String highlightAuthorsLink;

   @Nullable
   public final List<ClapHomeProductSectionRow> getSections() {
      return this.sections;
   }

   @Nullable
   public final List<HighlightClap> getVideos() {
      return this.videos;
   }

   @Nullable
   public final List<ClapHomeRole> getRoles() {
      return this.roles;
   }

   @Nullable
   public final String getHighlightAuthorsLink() {
      return this.highlightAuthorsLink;
   }

   /**
    * Two models are equal when all four fields match. A null list equals only another null list,
    * and two lists are equal when they hold equal elements in the same order.
    */
   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapHomeModel) {
            ClapHomeModel model = (ClapHomeModel)other;
            if (Intrinsics.areEqual(this.sections, model.sections) && Intrinsics.areEqual(this.videos, model.videos) && Intrinsics.areEqual(this.roles, model.roles) && Intrinsics.areEqual(this.highlightAuthorsLink, model.highlightAuthorsLink)) {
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
    * A null field adds 0 at its place in the sum. For example, with all four fields null every
    * step adds or multiplies zero, and the result is 0.
    */
   public int hashCode() {
      List<?> list = this.sections;
      int lastHash = 0;
      int result;
      if (list == null) {
         result = 0;
      } else {
         result = list.hashCode();
      }

      result *= 31;
      list = this.videos;
      int hash;
      if (list == null) {
         hash = 0;
      } else {
         hash = list.hashCode();
      }

      result = (result + hash) * 31;
      list = this.roles;
      if (list == null) {
         hash = 0;
      } else {
         hash = list.hashCode();
      }

      // From here hash carries the running total, not the hash of a single field.
      hash = (result + hash) * 31;
      String link = this.highlightAuthorsLink;
      if (link != null) {
         lastHash = link.hashCode();
      }

      return hash + lastHash;
   }

   @NotNull
   public String toString() {
      return "ClapHomeModel(sections=" + this.sections + ", videos=" + this.videos + ", roles=" + this.roles + ", highlightAuthorsLink=" + this.highlightAuthorsLink + ")";
   }
}
