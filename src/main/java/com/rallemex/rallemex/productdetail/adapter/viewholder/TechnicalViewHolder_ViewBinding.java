/*
 * Looks up TechnicalViewHolder's title, value and layout views by id and stores them in its
 * fields; unbind nulls them again.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

@SuppressWarnings("ALL")
public final class TechnicalViewHolder_ViewBinding implements Unbinder {
   private TechnicalViewHolder target;

   public TechnicalViewHolder_ViewBinding(TechnicalViewHolder target, View source) {
      this.target = target;
      // Each required lookup throws if the id is missing or the view has a different type; no
      // click listener is attached for this holder.
      target.techTitle = Utils.findRequiredViewAsType(source, R.id.technical_title, "field 'techTitle'", TextView.class);
      target.techValue = Utils.findRequiredViewAsType(source, R.id.technical_value, "field 'techValue'", TextView.class);
      target.techLinear = Utils.findRequiredViewAsType(source, R.id.technical_main, "field 'techLinear'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      TechnicalViewHolder target = this.target;
      // The first unbind clears target, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.techTitle = null;
         target.techValue = null;
         target.techLinear = null;
      }
   }
}
