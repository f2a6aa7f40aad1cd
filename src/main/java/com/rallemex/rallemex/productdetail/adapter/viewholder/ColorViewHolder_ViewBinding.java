/*
 * Connects ColorViewHolder to its item view: it finds the color image, routes its clicks to
 * onViewClicked, and resolves the green and black colors. unbind undoes the view wiring.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;

public class ColorViewHolder_ViewBinding implements Unbinder {
    private ColorViewHolder target;

    private View pdIvColorView;

    public ColorViewHolder_ViewBinding(final ColorViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no view with this id.
        View mPdIvColorOccurance = butterknife.internal.Utils.findRequiredView(source, R.id.pd_iv_color, "field 'mPdIvColor' and method 'onViewClicked'");
        target.mPdIvColor = Utils.castView(mPdIvColorOccurance, R.id.pd_iv_color, "field 'mPdIvColor'", FrescoImageView.class);
        // Kept so that unbind can detach the click listener.
        pdIvColorView = mPdIvColorOccurance;
        // The debouncing listener ignores further clicks until a reset posted to the main thread
        // has run, so a rapid double tap calls onViewClicked only once.
        mPdIvColorOccurance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        Context context = source.getContext();
        // Both colors are resolved from the item view's context.
        target.mGreen = ContextCompat.getColor(context,R.color.green_background);
        target.mBlack = ContextCompat.getColor(context,R.color.color_black);
    }

    @Override
    public void unbind() {
        ColorViewHolder target = this.target;
        if (target == null) {
            // unbind can only run once; a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPdIvColor = null;

        // The color ints stay set; only the view reference and the listener are cleared.
        pdIvColorView.setOnClickListener(null);
        pdIvColorView = null;

    }
}
