/*
 * Wires TabViewHolder to its item view. It looks up the two text views and the row layout by id,
 * attaches a click listener that forwards to onViewClicked, and resolves three colours once from
 * the view's context. unbind reverses the view and listener wiring and may run only once.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;

@SuppressWarnings("ALL")
public class TabViewHolder_ViewBinding implements Unbinder {
  private TabViewHolder target;

  private View viewTabCl;

  public TabViewHolder_ViewBinding(final TabViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.mProductdetailTvBodySize = Utils.findRequiredViewAsType(source, R.id.productdetail_tv_tab, "field 'mProductdetailTvBodySize'", TextView.class);
    target.mProductdetailPrice = Utils.findRequiredViewAsType(source, R.id.productdetail_tv_tab_price, "field 'mProductdetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_cl, "field 'constraintLayout' and method 'onViewClicked'");
    target.constraintLayout = Utils.castView(view, R.id.tab_cl, "field 'constraintLayout'", LinearLayout.class);
    // Kept so that unbind can still detach the listener after the target's fields are cleared.
    viewTabCl = view;
    // The debouncing listener drops repeat taps that come in before it resets, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });

    Context context = source.getContext();
    // Colours are copied into plain ints when binding, and unbind leaves them set.
    target.mGreen = ContextCompat.getColor(context, R.color.Green);
    target.mBlack = ContextCompat.getColor(context, R.color.color_black);
    target.mWhite = ContextCompat.getColor(context, R.color.color_white);
  }

  @Override
  public void unbind() {
    TabViewHolder target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductdetailTvBodySize = null;
    target.mProductdetailPrice = null;
    target.constraintLayout = null;

    viewTabCl.setOnClickListener(null);
    viewTabCl = null;
  }
}
