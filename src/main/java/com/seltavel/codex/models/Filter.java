/*
 * Groups a title, a list of FilterBase entries and an optional selected filter name into an
 * immutable value. The constructor rejects a null title or filter list. Because of that, equals
 * and hashCode can use those two fields directly, and only selectedFilterName needs null handling.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Filter {
   private final String title;
   private final List<FilterBase> filter;
   private final String selectedFilterName;

   public Filter(String title, List<FilterBase> filter, String selectedFilterName) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.title = title;
      this.filter = filter;
      this.selectedFilterName = selectedFilterName;
   }

   public final List<FilterBase> getFilter() {
      return this.filter;
   }

   public final String getSelectedFilterName() {
      return this.selectedFilterName;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(java.lang.Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Filter)) {
         return false;
      } else {
         Filter other = (Filter)obj;
         // Compares the title, then the filter list by List.equals, then the nullable selected
         // name, returning false at the first mismatch.
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filter, other.filter)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectedFilterName, other.selectedFilterName);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.title.hashCode();
      int filterHash = this.filter.hashCode();
      String selectedName = this.selectedFilterName;
      int selectedHashOrZero = 0;
      int selectedHash;
      if (selectedName == null) {
         selectedHash = 0;
      } else {
         selectedHash = selectedName.hashCode();
      }

      // Folds the title and filter hashes with 31 and pre-multiplies by 31 for the last field; a
      // title hash of 1 and filter hash of 2 give (1*31+2)*31 = 1023 before the selected name is
      // added.
      result = (result * 31 + filterHash) * 31;
      // selectedHashOrZero always ends equal to selectedHash: when selectedHash is 0 it keeps its
      // initial 0. A null selectedFilterName and a name hashing to 0 therefore both add nothing.
      if (selectedHash != 0) {
         selectedHashOrZero = selectedHash;
      }

      return result + selectedHashOrZero;
   }

   @Override
   public String toString() {
      return "Filter(title=" + this.title + ", filter=" + this.filter + ", selectedFilterName=" + this.selectedFilterName + ')';
   }
}
