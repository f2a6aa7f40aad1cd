/*
 * ButterKnife binding for the alternate-products view holder. Its constructor looks up the
 * required productlist_tv_alternate view in the source view as a TextView; findRequiredViewAsType
 * throws if no view with that id exists.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class AlternateProductsViewHolder_ViewBinding implements Unbinder {
  public AlternateProductsViewHolder_ViewBinding(AlternateProductsViewHolder target, View source) {
    TextView view;
    view = Utils.findRequiredViewAsType(source, R.id.productlist_tv_alternate, "field 'mProductlistTvAlternate'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
