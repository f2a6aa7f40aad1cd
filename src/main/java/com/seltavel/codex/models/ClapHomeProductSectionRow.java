/*
 * Describes one row of products with an optional title, link and name. The product list is its
 * only non-null field. Getters expose the fields, and equals, hashCode and toString compare, hash
 * and print all four in declaration order.
 */
package com.seltavel.codex.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClapHomeProductSectionRow {
   @Nullable
   private String title;
   @Nullable
   private String link;
   /**
    * Declared non-null. hashCode calls products.hashCode() with no null check, and equals compares
    * the list element by element.
    */
   @NotNull
   private List<ProductViewModel> products;
   @Nullable
   private String name;

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getLink() {
      return this.link;
   }

   @NotNull
   public final List<ProductViewModel> getProducts() {
      return this.products;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   /**
    * Rows are equal when the title, link, product list and name all match. Two null strings count
    * as equal.
    */
   public boolean equals(@Nullable java.lang.Object other) {
      if (this != other) {
         if (other instanceof ClapHomeProductSectionRow) {
            ClapHomeProductSectionRow row = (ClapHomeProductSectionRow)other;
            if (Intrinsics.areEqual(this.title, row.title) && Intrinsics.areEqual(this.link, row.link) && Intrinsics.areEqual(this.products, row.products) && Intrinsics.areEqual(this.name, row.name)) {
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
    * Null title, link or name adds 0. For example, a row with only products set hashes to
    * products.hashCode() * 31, because the title and link add 0 and the null name adds 0 at the
    * end.
    */
   public int hashCode() {
      String text = this.title;
      int lastHash = 0;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result *= 31;
      text = this.link;
      int linkHash;
      if (text == null) {
         linkHash = 0;
      } else {
         linkHash = text.hashCode();
      }

      result = ((result + linkHash) * 31 + this.products.hashCode()) * 31;
      text = this.name;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   @NotNull
   public String toString() {
      return "ClapHomeProductSectionRow(title=" + this.title + ", link=" + this.link + ", products=" + this.products + ", name=" + this.name + ")";
   }
}
