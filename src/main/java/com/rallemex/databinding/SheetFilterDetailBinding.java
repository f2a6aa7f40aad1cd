/*
 * Binds the back button, the CSSearchView and the detailRv RecyclerView of the sheet_filter_detail
 * layout, under its LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds the three views in order and returns the binding, or throws for the first
 * one that is absent.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.corev2.widget.CSSearchView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetFilterDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton backButton;

  public final CSSearchView searchView;

  public final RecyclerView detailRv;

  private SheetFilterDetailBinding(LinearLayout rootView, MaterialButton backButton, CSSearchView searchView, RecyclerView detailRv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchView = searchView;
    this.detailRv = detailRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetFilterDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetFilterDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params without attaching; the addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.sheet_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetFilterDetailBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view. For example, a missing detailRv gives a
    // message naming detailRv after backButton and searchView were found.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      CSSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.detailRv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views, so no field of the
      // binding is null.
      return new SheetFilterDetailBinding((LinearLayout) rootView, backButton, searchView, detailRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
