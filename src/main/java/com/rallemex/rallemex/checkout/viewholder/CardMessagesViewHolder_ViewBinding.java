/*
 * Wires a CardMessagesViewHolder to its row layout for ButterKnife. It fills the holder's image,
 * text, button and checkbox fields and makes taps on the button and the checkbox call the holder's
 * onClick. unbind clears those fields and detaches both listeners, and it can run only once.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class CardMessagesViewHolder_ViewBinding implements Unbinder {
    public CardMessagesViewHolder target;

    public View addButtonView;

    public View checkboxView;

    public CardMessagesViewHolder_ViewBinding(CardMessagesViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the view has
        // another type.
        target.mCmRowIv = Utils.findRequiredViewAsType(source, R.id.cm_row_iv, "field 'mCmRowIv'", FrescoImageView.class);
        target.mCmRowTvName = Utils.findRequiredViewAsType(source, R.id.cm_row_tv_name, "field 'mCmRowTvName'", TextView.class);
        target.mCmRowTvPrice = Utils.findRequiredViewAsType(source, R.id.cm_row_tv_price, "field 'mCmRowTvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cm_row_btn_add, "field 'mCmRowBtnAdd' and method 'onClick'");
        target.mCmRowBtnAdd = Utils.castView(view, R.id.cm_row_btn_add, "field 'mCmRowBtnAdd'", Button.class);
        // Both clickable views are kept here so unbind can detach their listeners.
        addButtonView = view;
        // The debouncing listener drops a second tap that arrives before it re-enables on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cm_row_rl_checkbox, "field 'mCmRowRlCheckbox' and method 'onClick'");
        target.mCmRowRlCheckbox = Utils.castView(view, R.id.cm_row_rl_checkbox, "field 'mCmRowRlCheckbox'", FrameLayout.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardMessagesViewHolder target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCmRowIv = null;
        target.mCmRowTvName = null;
        target.mCmRowTvPrice = null;
        target.mCmRowBtnAdd = null;
        target.mCmRowRlCheckbox = null;

        // Detaching first stops the views from calling the cleared holder.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
    }
}
