/*
 * Holds three nullable strings, title, image and link, with no getters or setters, so after
 * construction they can be seen only through equals, hashCode and toString. The full constructor
 * stores its arguments, the mask constructor nulls any argument whose bit is set, and the
 * no-argument constructor nulls all three.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that represents product branch view model.
 */
public final class ProductBranchViewModel {
  private String image;
  private String link;


  public ProductBranchViewModel(String title, String image, String link) {

      super();

      this.title = title;
      this.image = image;
      this.link = link;
  }



   private String title;

   // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
   public ProductBranchViewModel(String title, String image, String link, int mask, DefaultConstructorMarker marker) {
      // Bit 1 nulls title, 2 nulls image and 4 nulls link. For example, mask 6 keeps title and
      // nulls the other two.
      this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : link);
   }

   public ProductBranchViewModel() {
      // 7 sets all three bits, giving a model with every field null.
      this(null, null, null, 7, null);
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductBranchViewModel)) {
         return false;
      } else {
         ProductBranchViewModel model = (ProductBranchViewModel) other;
         if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, model.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, model.link)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.title;
      int linkHash = 0;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.image;
      int imageHash;
      if (text == null) {
         imageHash = 0;
      } else {
         imageHash = text.hashCode();
      }

      text = this.link;
      if (text != null) {
         linkHash = text.hashCode();
      }

      // With only link set, the result is just link.hashCode(), since both leading terms are 0.
      return (titleHash * 31 + imageHash) * 31 + linkHash;
   }

   @Override
   public String toString() {
      return "ProductBranchViewModel(title=" + this.title + ", image=" + this.image + ", link=" + this.link + ')';
   }
}
