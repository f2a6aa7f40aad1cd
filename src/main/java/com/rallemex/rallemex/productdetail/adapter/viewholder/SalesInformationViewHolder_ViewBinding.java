/*
 * Finds the sales-info text view by id, checks its type, and assigns it to
 * SalesInformationViewHolder. unbind nulls it.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class SalesInformationViewHolder_ViewBinding implements Unbinder {
    private SalesInformationViewHolder target;


    public SalesInformationViewHolder_ViewBinding(SalesInformationViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if the id is missing or the view is not a TextView.
        target.mSalesInfoText = Utils.findRequiredViewAsType(source, R.id.sales_info_text, "field 'mSalesInfoText'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesInformationViewHolder target = this.target;
        if (target == null) {
            // Calling unbind a second time throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSalesInfoText = null;
    }
}
