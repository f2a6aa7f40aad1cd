/*
 * Wraps a non-null list of roles as a single row value. Equality, hashing and the string form all
 * come from that list.
 */
package com.seltavel.codex.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapHomeRolesRow {
   @NotNull
   private final List<ClapHomeRole> roles;

   /**
    * Throws when roles is null. The list is stored as given, so later changes made through the
    * caller's reference show up here.
    */
   public ClapHomeRolesRow(@NotNull List<ClapHomeRole> roles) {
      Intrinsics.checkNotNullParameter(roles, "roles");
      this.roles = roles;
   }

   @NotNull
   public final List<ClapHomeRole> getRoles() {
      return this.roles;
   }

   /**
    * Rows are equal exactly when their role lists are equal element by element.
    */
   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapHomeRolesRow) {
            ClapHomeRolesRow row = (ClapHomeRolesRow)other;
            if (Intrinsics.areEqual(this.roles, row.roles)) {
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
      return this.roles.hashCode();
   }

   @NotNull
   public String toString() {
      return "ClapHomeRolesRow(roles=" + this.roles + ")";
   }
}
