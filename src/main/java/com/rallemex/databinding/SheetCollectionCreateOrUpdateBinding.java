/*
 * Binds the sheet_collection_create_or_update layout, whose root is a NestedScrollView, to four
 * typed fields: the createCollectionBtn TextView, the collectionName CSTextInputEditText, the
 * recyclerSuggestedNames RecyclerView and the buttonContinue MaterialButton. The inflate overloads
 * inflate the layout, attach it when asked, and call bind. bind searches for the views in
 * declaration order and either returns the binding or throws for the first view it does not find.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetCollectionCreateOrUpdateBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView createCollectionBtn;

  public final CSTextInputEditText collectionName;

  public final RecyclerView recyclerSuggestedNames;

  public final MaterialButton buttonContinue;

  private SheetCollectionCreateOrUpdateBinding(NestedScrollView rootView, TextView createCollectionBtn, CSTextInputEditText collectionName, RecyclerView recyclerSuggestedNames, MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.createCollectionBtn = createCollectionBtn;
    this.collectionName = collectionName;
    this.recyclerSuggestedNames = recyclerSuggestedNames;
    this.buttonContinue = buttonContinue;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetCollectionCreateOrUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCollectionCreateOrUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching, so the view gets its layout params from
    // parent but is added by the addView below. bind then receives the inflated root itself, not
    // the parent.
    View root = inflater.inflate(R.layout.sheet_collection_create_or_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCollectionCreateOrUpdateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.createCollectionBtn;
      TextView createCollectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCollectionBtn == null) {
        break missingId;
      }

      id = R.id.collectionName;
      // findChildViewById returns the view cast to the variable's type, or null when no descendant
      // has that id.
      CSTextInputEditText collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestedNames;
      RecyclerView recyclerSuggestedNames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestedNames == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView to match the return type of getRoot; a root view of
      // any other class would throw here.
      return new SheetCollectionCreateOrUpdateBinding((NestedScrollView) rootView, createCollectionBtn, collectionName, recyclerSuggestedNames, buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
