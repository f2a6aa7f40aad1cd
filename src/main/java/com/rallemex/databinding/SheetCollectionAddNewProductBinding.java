/*
 * Binds the sheet_collection_add_new_product layout: a title TextView, a CollectionNoDataScreen
 * and the rv_new_product RecyclerView, all under a LinearLayout root. inflate builds the layout
 * detached from any parent, adds it to parent if asked, and calls bind. bind looks up each view in
 * turn and builds the binding only when all three exist.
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
import com.base.views.CollectionNoDataScreen;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetCollectionAddNewProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final CollectionNoDataScreen noDataScreen;

  public final RecyclerView rvNewProduct;

  private SheetCollectionAddNewProductBinding(LinearLayout rootView, TextView title, CollectionNoDataScreen noDataScreen, RecyclerView rvNewProduct) {
    this.rootView = rootView;
    this.title = title;
    this.noDataScreen = noDataScreen;
    this.rvNewProduct = rvNewProduct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetCollectionAddNewProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCollectionAddNewProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_collection_add_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCollectionAddNewProductBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found, and later views are not searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.noDataScreen;
      CollectionNoDataScreen noDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (noDataScreen == null) {
        break missingId;
      }

      // The layout id rv_new_product is exposed under the field name rvNewProduct.
      id = R.id.rv_new_product;
      RecyclerView rvNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProduct == null) {
        break missingId;
      }

      return new SheetCollectionAddNewProductBinding((LinearLayout) rootView, title, noDataScreen, rvNewProduct);
    }
    // This point is reached only through a break, so the exception names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
