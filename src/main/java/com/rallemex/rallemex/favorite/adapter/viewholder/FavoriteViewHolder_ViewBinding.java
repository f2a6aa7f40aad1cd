/*
 * Connects FavoriteViewHolder's field and click handling to views found under the source view, in
 * ButterKnife style. The constructor looks up both views, stores the product view in the holder
 * and routes both views' taps to the holder's single onClick. unbind undoes all of this and may
 * run only once.
 */
package com.rallemex.rallemex.favorite.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.ProductItemView;
import com.rallemex.lolaflora.R;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
    public FavoriteViewHolder target;

    public View productItemView;
    public View imageHeartView;

    public FavoriteViewHolder_ViewBinding(final FavoriteViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and puts this description
        // in the message.
        view = Utils.findRequiredView(source, R.id.product_item_view, "field 'mProductItemView' and method 'onClick'");
        target.mProductItemView = Utils.castView(view, R.id.product_item_view, "field 'mProductItemView'", ProductItemView.class);
        productItemView = view;
        // The debounced listener drops taps that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        imageHeartView = Utils.findRequiredView(source, R.id.image_heart, "method 'onClick'");
        imageHeartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;

        target.mProductItemView = null;

        productItemView.setOnClickListener(null);
        productItemView = null;
        imageHeartView.setOnClickListener(null);
        imageHeartView = null;
    }
}
