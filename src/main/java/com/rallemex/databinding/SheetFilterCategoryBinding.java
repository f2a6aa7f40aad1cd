/*
 * Binds the sheet_filter_category layout under a LinearLayout root: a back button, the
 * applied-category text, a RecyclerView of applied filters, a plain View with the id line, a
 * CSSearchView and a RecyclerView of possible filters. Callers either inflate the layout, which
 * then calls bind on its root, or call bind on a root they already hold. Both routes run the same
 * lookups and fail the same way when a view is missing.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.corev2.widget.CSSearchView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetFilterCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnBack;

  public final TextView textAppliedCategory;

  public final RecyclerView recyclerAppliedFilters;

  /**
   * This view is held as a plain View; the lookup below casts it to nothing narrower.
   */
  public final View line;

  public final CSSearchView searchView;

  public final RecyclerView recyclerPossibleFilters;

  private SheetFilterCategoryBinding(LinearLayout rootView, MaterialButton btnBack, TextView textAppliedCategory, RecyclerView recyclerAppliedFilters, View line, CSSearchView searchView, RecyclerView recyclerPossibleFilters) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textAppliedCategory = textAppliedCategory;
    this.recyclerAppliedFilters = recyclerAppliedFilters;
    this.line = line;
    this.searchView = searchView;
    this.recyclerPossibleFilters = recyclerPossibleFilters;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetFilterCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetFilterCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent supplying only the layout params, so skipping
    // the attachment below does not change what bind receives.
    View root = inflater.inflate(R.layout.sheet_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetFilterCategoryBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code after it, with
    // id left holding the id of the failed view. A full pass returns from inside the block
    // instead.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textAppliedCategory;
      TextView textAppliedCategory = ViewBindings.findChildViewById(rootView, id);
      if (textAppliedCategory == null) {
        break missingId;
      }

      id = R.id.recyclerAppliedFilters;
      RecyclerView recyclerAppliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppliedFilters == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.searchView;
      CSSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recyclerPossibleFilters;
      RecyclerView recyclerPossibleFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPossibleFilters == null) {
        break missingId;
      }

      return new SheetFilterCategoryBinding((LinearLayout) rootView, btnBack, textAppliedCategory, recyclerAppliedFilters, line, searchView, recyclerPossibleFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the absent view by resource name, for example the searchView entry
    // when that is the first lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
