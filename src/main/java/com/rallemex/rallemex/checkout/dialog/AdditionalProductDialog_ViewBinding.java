/*
 * Connects the add-on product dialog to its inflated layout. The constructor looks up each
 * annotated view by id, stores it in the dialog's fields and routes add-button taps to the
 * dialog's onClick, and unbind reverses all of it. The add button reference is kept here so that
 * unbind can detach its listener, and unbind may run only once.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

public class AdditionalProductDialog_ViewBinding implements Unbinder {
    public AdditionalProductDialog target;

    public View addButtonView;

    public AdditionalProductDialog_ViewBinding(final AdditionalProductDialog target, View source) {
        this.target = target;

        View view;
        target.mApDialogTvTitle = Utils.findRequiredViewAsType(source, R.id.ap_dialog_tv_title, "field 'mApDialogTvTitle'", TextView.class);
        target.mApDialogIv = Utils.findRequiredViewAsType(source, R.id.ap_dialog_iv, "field 'mApDialogIv'", FrescoImageView.class);
        target.mApDialogTvPrice = Utils.findRequiredViewAsType(source, R.id.ap_dialog_tv_price, "field 'mApDialogTvPrice'", TextView.class);
        target.mApDialogTvDetail = Utils.findRequiredViewAsType(source, R.id.ap_dialog_tv_detail, "field 'mApDialogTvDetail'", TextView.class);
        // The add button is looked up as a plain view and cast afterwards, because the same view
        // both fills a field and receives the click listener; a missing view fails with an error
        // naming that field and method.
        view = Utils.findRequiredView(source, R.id.ap_dialog_btn_add, "field 'mApDialogBtnAdd' and method 'onClick'");
        target.mApDialogBtnAdd = Utils.castView(view, R.id.ap_dialog_btn_add, "field 'mApDialogBtnAdd'", MaterialButton.class);
        addButtonView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap does not notify the cart listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalProductDialog target = this.target;
        // Clearing target first marks the binding as released, which is what makes a repeated call
        // fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mApDialogTvTitle = null;
        target.mApDialogIv = null;
        target.mApDialogTvPrice = null;
        target.mApDialogTvDetail = null;
        target.mApDialogBtnAdd = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
