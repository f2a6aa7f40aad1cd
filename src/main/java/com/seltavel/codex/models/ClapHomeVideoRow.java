/*
 * Wraps a non-null list of highlight clips as a single row value. Equality, hashing and the string
 * form all come from that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapHomeVideoRow {
   @NotNull
   private final List<HighlightClap> videos;

   /**
    * Throws when videos is null. The list is stored as given, so changes made through the caller's
    * reference show up in this row.
    */
   public ClapHomeVideoRow(@NotNull List<HighlightClap> videos) {
      Intrinsics.checkNotNullParameter(videos, "videos");
      this.videos = videos;
   }

   @NotNull
   public final List<HighlightClap> getVideos() {
      return this.videos;
   }

   /**
    * Rows are equal exactly when their video lists are equal element by element.
    */
   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapHomeVideoRow) {
            ClapHomeVideoRow row = (ClapHomeVideoRow)other;
            if (Intrinsics.areEqual(this.videos, row.videos)) {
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
      return this.videos.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapHomeVideoRow(videos=" + this.videos + ")";
   }
}
