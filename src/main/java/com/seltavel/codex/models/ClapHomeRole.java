/*
 * Describes one role with a numeric id and four non-null strings: image, name, url and a hex code.
 * Getters expose the strings only. The id still takes part in equality, hashing and toString.
 */
package com.seltavel.codex.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapHomeRole {
   /**
    * No getter exposes id, but it is the first term in equals and hashCode, so two roles with the
    * same strings but different ids are not equal.
    */
   private int id;
   @NotNull
   private String image;
   @NotNull
   private String name;
   @NotNull
   private String url;
   @NotNull
   private String hexCode;

   @NotNull
   public final String getImage() {
      return this.image;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   @NotNull
   public final String getHexCode() {
      return this.hexCode;
   }

   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapHomeRole) {
            ClapHomeRole role = (ClapHomeRole)other;
            if (this.id == role.id && Intrinsics.areEqual(this.image, role.image) && Intrinsics.areEqual(this.name, role.name) && Intrinsics.areEqual(this.url, role.url) && Intrinsics.areEqual(this.hexCode, role.hexCode)) {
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
    * The int id serves as its own hash. The four strings are hashed directly with no null checks,
    * relying on their non-null declarations.
    */
   public int hashCode() {
      return (((this.id * 31 + this.image.hashCode()) * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + this.hexCode.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapHomeRole(id=" + this.id + ", image=" + this.image + ", name=" + this.name + ", url=" + this.url + ", hexCode=" + this.hexCode + ")";
   }
}
