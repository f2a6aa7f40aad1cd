/*
 * Wraps one optional SearchSuggestSearchViewModel; equals, hashCode and toString depend on that
 * value alone.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestViewModel   {
    
    
  private SearchSuggestSearchViewModel search;

  public SearchSuggestViewModel () {
    // Mask 1 nulls search, so the no-argument form gives an empty wrapper.
    this(null, 1, null);
  }

  public SearchSuggestViewModel (SearchSuggestSearchViewModel search) {
    this.search = search;
  }

  // Bits set in mask select the default value for the matching argument.
  public SearchSuggestViewModel (SearchSuggestSearchViewModel search, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : search);
  }

  
  /**
   * Get search
   * @return search
  **/
  public SearchSuggestSearchViewModel getSearch() {
    return search;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchSuggestViewModel)) {
      return false;
    }
    SearchSuggestViewModel searchSuggest = (SearchSuggestViewModel) o;
    // Two wrappers are equal when their search values are equal, including when both are null.
    return Intrinsics.areEqual(this.search, searchSuggest.search);
  }

  @Override
  public int hashCode() {
    // A null search hashes to 0, so two empty wrappers agree with equals.
    return search == null ? 0 : search.hashCode();
  }

  @Override
  public String toString()  {
    return "SearchSuggestViewModel(search=" + search + ")";
  }

  
}
