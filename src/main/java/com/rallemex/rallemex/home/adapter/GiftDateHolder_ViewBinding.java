/*
 * Binds GiftDateHolder's name TextView and routes its taps to the holder's onClick. unbind
 * detaches the listener, clears both references and may run only once.
 */
package com.rallemex.rallemex.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class GiftDateHolder_ViewBinding implements Unbinder {
    public GiftDateHolder target;
    public View nameView;

    public GiftDateHolder_ViewBinding(final GiftDateHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gift_tv, "field 'mName' and method 'onClick'");
        // castView throws if the view found under gift_tv is not a TextView.
        target.mName = Utils.castView(view, R.id.gift_tv, "field 'mName'", TextView.class);
        nameView = view;
        // The debounced listener drops taps that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GiftDateHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;

        nameView.setOnClickListener(null);
        nameView = null;
    }
}
