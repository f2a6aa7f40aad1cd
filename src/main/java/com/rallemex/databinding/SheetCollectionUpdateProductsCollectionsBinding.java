/*
 * Binds the seven named views of the sheet_collection_update_products_collections layout under its
 * LinearLayout root. Among them are two LinearLayouts, content and emptyState, and two
 * MaterialButtons, btnNewCollection and btnNewCollection2. inflate inflates the layout, optionally
 * attaches it to parent, and hands its root to bind. bind resolves the views one by one and
 * returns a binding that holds all of them, or throws naming the first view it could not find.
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
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetCollectionUpdateProductsCollectionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CollectionNoDataScreen header;

  public final TextView addedFavorite;

  public final LinearLayout content;

  public final RecyclerView rvCollection;

  public final MaterialButton btnNewCollection;

  public final LinearLayout emptyState;

  public final MaterialButton btnNewCollection2;

  /**
   * The constructor is private, so callers get a binding only through inflate or bind, after all
   * seven views have been found.
   */
  private SheetCollectionUpdateProductsCollectionsBinding(LinearLayout rootView, CollectionNoDataScreen header, TextView addedFavorite, LinearLayout content, RecyclerView rvCollection, MaterialButton btnNewCollection, LinearLayout emptyState, MaterialButton btnNewCollection2) {
    this.rootView = rootView;
    this.header = header;
    this.addedFavorite = addedFavorite;
    this.content = content;
    this.rvCollection = rvCollection;
    this.btnNewCollection = btnNewCollection;
    this.emptyState = emptyState;
    this.btnNewCollection2 = btnNewCollection2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetCollectionUpdateProductsCollectionsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  public static SheetCollectionUpdateProductsCollectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_collection_update_products_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCollectionUpdateProductsCollectionsBinding bind(View rootView) {
    int id;
    // The seven lookups run in the order the fields are declared. Each failure breaks out with id
    // still set to the view just searched, and the rest are skipped.
    missingId: {
      id = R.id.header;
      CollectionNoDataScreen header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.addedFavorite;
      TextView addedFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addedFavorite == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.btnNewCollection;
      MaterialButton btnNewCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCollection == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // btnNewCollection2 is a separate view from btnNewCollection and is just as required.
      id = R.id.btnNewCollection2;
      MaterialButton btnNewCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCollection2 == null) {
        break missingId;
      }

      return new SheetCollectionUpdateProductsCollectionsBinding((LinearLayout) rootView, header, addedFavorite, content, rvCollection, btnNewCollection, emptyState, btnNewCollection2);
    }
    // getResourceName turns the stored id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
