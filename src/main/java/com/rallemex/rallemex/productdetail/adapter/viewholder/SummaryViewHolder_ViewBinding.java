/*
 * Finds the summary text view by id, checks its type, and assigns it to SummaryViewHolder's public
 * field. unbind clears the field.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public final class SummaryViewHolder_ViewBinding implements Unbinder {
    private SummaryViewHolder target;


    public SummaryViewHolder_ViewBinding(SummaryViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if the id is missing or the view is not a TextView.
        target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryText'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryViewHolder target = this.target;
        if (target == null) {
            // A second unbind call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.summaryText = null;
    }
}
