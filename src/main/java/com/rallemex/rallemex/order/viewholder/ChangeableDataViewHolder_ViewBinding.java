/*
 * Connects ChangeableDataViewHolder's package-visible view fields to views found in a row layout,
 * and clears them later. The constructor needs all five ids in the given view, and unbind may run
 * only once.
 */
package com.rallemex.rallemex.order.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

public class ChangeableDataViewHolder_ViewBinding implements Unbinder {
    public ChangeableDataViewHolder mHolder;

    public ChangeableDataViewHolder_ViewBinding(ChangeableDataViewHolder holder, View view) {
        mHolder = holder;

        // Each lookup fails if its id is missing or the view has a different type; the quoted
        // field label goes into that error message.
        mHolder.mOrderRowTitle = Utils.findRequiredViewAsType(view, R.id.odt_tv_title, "field 'mOrderRowTitle'", TextView.class);
        mHolder.mOrderRowMessage = Utils.findRequiredViewAsType(view, R.id.odt_tv_message, "field 'mOrderRowMessage'", TextView.class);
        mHolder.mOrderRowName = Utils.findRequiredViewAsType(view, R.id.odt_tv_name, "field 'mOrderRowName'", TextView.class);
        mHolder.mOrderRowChangeBtn = Utils.findRequiredViewAsType(view, R.id.odt_btn_change, "field 'mOrderRowChangeBtn'", MaterialButton.class);
        mHolder.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.changable_field_rl, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is cleared before the fields, so a second unbind finds null and throws
        // instead of clearing twice.
        ChangeableDataViewHolder mHolder = this.mHolder;
        if (mHolder == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.mHolder = null;

        mHolder.mOrderRowTitle = null;
        mHolder.mOrderRowMessage = null;
        mHolder.mOrderRowName = null;
        mHolder.mOrderRowChangeBtn = null;
        mHolder.mRelativeLayout = null;
    }
}
