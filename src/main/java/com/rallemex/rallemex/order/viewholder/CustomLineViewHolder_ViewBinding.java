/*
 * Fills CustomLineViewHolder's two text views from a row layout by id and type, and clears them
 * again in unbind.
 */
package com.rallemex.rallemex.order.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class CustomLineViewHolder_ViewBinding implements Unbinder {
    public CustomLineViewHolder mHolder;

    public CustomLineViewHolder_ViewBinding(CustomLineViewHolder holder, View view) {
        mHolder = holder;
        // Both ids must exist in the view as TextViews, or the lookup fails and names the quoted
        // field.
        mHolder.mOtRowTitle = Utils.findRequiredViewAsType(view, R.id.ot_row_title, "field 'mOtRowTitle'", TextView.class);
        mHolder.mOtRowValue = Utils.findRequiredViewAsType(view, R.id.ot_row_value, "field 'mOtRowValue'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomLineViewHolder mHolder = this.mHolder;
        if (mHolder == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the holder first makes a repeated unbind throw the already-cleared error instead
        // of running again.
        this.mHolder = null;
        mHolder.mOtRowTitle = null;
        mHolder.mOtRowValue = null;
    }
}
