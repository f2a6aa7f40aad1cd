/*
 * Connects the card-message product dialog to its layout. The constructor looks up the title,
 * image, price and add button by id and assigns them to the dialog's fields. It also attaches
 * debouncing click listeners to both the add and the close button, and each listener calls the
 * dialog's onClick with the tapped view. unbind clears the fields and both listeners, and a second
 * call throws.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class CardMessagesDialog_ViewBinding implements Unbinder {
    public CardMessagesDialog target;

    public View addButtonView;

    public View closeButtonView;

    public CardMessagesDialog_ViewBinding(final CardMessagesDialog target, View source) {
        this.target = target;

        View view;
        target.mApDialogTvTitle = Utils.findRequiredViewAsType(source, R.id.ap_dialog_tv_title, "field 'mApDialogTvTitle'", TextView.class);
        target.mApDialogIv = Utils.findRequiredViewAsType(source, R.id.ap_dialog_iv, "field 'mApDialogIv'", FrescoImageView.class);
        target.mApDialogTvPrice = Utils.findRequiredViewAsType(source, R.id.ap_dialog_tv_price, "field 'mApDialogTvPrice'", TextView.class);
        // The add button is both a field and a click target, so it is found as a plain view and
        // cast afterwards.
        view = Utils.findRequiredView(source, R.id.ap_dialog_btn_add, "field 'mApDialogBtnAdd' and method 'onClick'");
        target.mApDialogBtnAdd = Utils.castView(view, R.id.ap_dialog_btn_add, "field 'mApDialogBtnAdd'", Button.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The close button has no field on the dialog, so it is only looked up, and it is kept
        // here so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.ap_dialog_btn_close, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CardMessagesDialog target = this.target;
        // A second call fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mApDialogTvTitle = null;
        target.mApDialogIv = null;
        target.mApDialogTvPrice = null;
        target.mApDialogBtnAdd = null;

        // Listeners are detached from both kept button views, so a tap after unbind cannot reach
        // the released dialog.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
