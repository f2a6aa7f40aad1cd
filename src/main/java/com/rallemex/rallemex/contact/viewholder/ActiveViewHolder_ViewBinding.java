/*
 * Resolves the three label strings of ActiveViewHolder from resources at construction. The
 * view-based constructor only takes the view's context. unbind has nothing to release, since only
 * strings are assigned.
 */
package com.rallemex.rallemex.contact.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.rallemex.lolaflora.R;

public class ActiveViewHolder_ViewBinding implements Unbinder {
    @Deprecated
    public ActiveViewHolder_ViewBinding(ActiveViewHolder target, View source) {
        this(target, source.getContext());
    }

    public ActiveViewHolder_ViewBinding(ActiveViewHolder target, Context context) {
        Resources res = context.getResources();
        target.QUESTION = res.getString(R.string.ordertrack_question);
        target.CANCEL = res.getString(R.string.ordertrack_cancel);
        target.REFUND = res.getString(R.string.order_track_refund);
    }

    @Override
    public void unbind() {

    }
}
