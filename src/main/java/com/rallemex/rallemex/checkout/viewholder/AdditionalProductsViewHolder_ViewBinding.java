/*
 * Wires an AdditionalProductsViewHolder to its row layout for ButterKnife. ButterKnife.bind,
 * called in the holder's constructor, creates this object with the holder as target and the row
 * view as source. It fills the holder's view fields and makes taps on the add, increment and
 * decrement buttons call the holder's onClick. unbind undoes all of this, and it works only once.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class AdditionalProductsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public AdditionalProductsViewHolder target;

    public View addButtonView;

    /**
     * The increment and decrement buttons have no field on the holder, so these references are the
     * only handle unbind has for removing their listeners.
     */
    public View increaseButtonView;

    public View decreaseButtonView;

    public AdditionalProductsViewHolder_ViewBinding(AdditionalProductsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the layout lacks the id or the view
        // has another type.
        target.mApRowIv = Utils.findRequiredViewAsType(source, R.id.ap_row_iv, "field 'mApRowIv'", FrescoImageView.class);
        target.mApRowTvName = Utils.findRequiredViewAsType(source, R.id.ap_row_tv_name, "field 'mApRowTvName'", TextView.class);
        target.mApRowTvPrice = Utils.findRequiredViewAsType(source, R.id.ap_row_tv_price, "field 'mApRowTvPrice'", TextView.class);
        target.mApRowTvTax = Utils.findRequiredViewAsType(source, R.id.ap_row_tv_tax, "field 'mApRowTvTax'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ap_row_btn_add, "field 'mApRowBtnAdd' and method 'onClick'");
        target.mApRowBtnAdd = Utils.castView(view, R.id.ap_row_btn_add, "field 'mApRowBtnAdd'", Button.class);
        addButtonView = view;
        // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
        // thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mApRowLlCount = Utils.findRequiredViewAsType(source, R.id.ap_row_ll_count, "field 'mApRowLlCount'", LinearLayout.class);
        target.mApRowTvCount = Utils.findRequiredViewAsType(source, R.id.ap_row_tv_count, "field 'mApRowTvCount'", TextView.class);
        // This view is only listened to and not stored on the holder; onClick tells it apart by
        // its view id.
        view = Utils.findRequiredView(source, R.id.ap_row_btn_inc, "method 'onClick'");
        increaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ap_row_btn_dec, "method 'onClick'");
        decreaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalProductsViewHolder target = this.target;
        // A second call throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mApRowIv = null;
        target.mApRowTvName = null;
        target.mApRowTvPrice = null;
        target.mApRowTvTax = null;
        target.mApRowBtnAdd = null;
        target.mApRowLlCount = null;
        target.mApRowTvCount = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the released holder.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        increaseButtonView.setOnClickListener(null);
        increaseButtonView = null;
        decreaseButtonView.setOnClickListener(null);
        decreaseButtonView = null;
    }
}
