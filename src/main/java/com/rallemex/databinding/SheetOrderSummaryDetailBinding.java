/*
 * Binds the order-summary detail sheet: a title, a content message, a product heading and a
 * RecyclerView of products, all inside a NestedScrollView root. inflate reads the layout and bind
 * resolves the four views in a fixed order, stopping at the first one that is absent. Callers then
 * use the public fields directly, and getRoot returns the scroll view to place or show.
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
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetOrderSummaryDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView title;

  public final TextView contentMessage;

  public final TextView productTitle;

  public final RecyclerView products;

  private SheetOrderSummaryDetailBinding(NestedScrollView rootView, TextView title, TextView contentMessage, TextView productTitle, RecyclerView products) {
    this.rootView = rootView;
    this.title = title;
    this.contentMessage = contentMessage;
    this.productTitle = productTitle;
    this.products = products;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetOrderSummaryDetailBinding inflate(LayoutInflater inflater) {
    // Without a parent the root neither gets layout parameters from one nor is attached anywhere.
    return inflate(inflater, null, false);
  }

  public static SheetOrderSummaryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_order_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetOrderSummaryDetailBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is ever
    // reported; if productTitle and products were both absent, the message names productTitle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.contentMessage;
      TextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.products;
      // The products list is only found here; setting its layout manager and adapter is left to
      // whoever uses the binding.
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView and, like every field, is final, so the binding keeps
      // pointing at these view instances.
      return new SheetOrderSummaryDetailBinding((NestedScrollView) rootView, title, contentMessage, productTitle, products);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
