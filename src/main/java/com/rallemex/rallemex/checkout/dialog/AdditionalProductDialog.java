/*
 * Shows one add-on product in a bottom sheet with its name, optional description, image, formatted
 * price and an add button, and reports a tap on that button to the caller's listener. The
 * constructor does all the setup: it inflates the layout, binds the annotated views through
 * ButterKnife, sizes and pins the window, then fills the views from the model, so the model must
 * be complete when the dialog is built. A tap on the add button notifies the listener first and
 * then dismisses the dialog.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.order.PriceViewModel;
import com.google.android.material.button.MaterialButton;

import unnamed.PriceFormatter;
import unnamed.AddToCartListener;

public class AdditionalProductDialog extends Dialog {

    @BindView(R.id.ap_dialog_btn_add)
    MaterialButton mApDialogBtnAdd;
    @BindView(R.id.ap_dialog_iv)
    FrescoImageView mApDialogIv;
    @BindView(R.id.ap_dialog_tv_title)
    TextView mApDialogTvTitle;
    @BindView(R.id.ap_dialog_tv_detail)
    TextView mApDialogTvDetail;
    @BindView(R.id.ap_dialog_tv_price)
    TextView mApDialogTvPrice;

    public AddToCartListener addToCartListener;

    public AdditionalProductDialog(Context context, AdditionalProductModel additionalProductModel, AddToCartListener addToCartListener) {
        super(context, com.seltavel.ani.R.style.Theme_MaterialComponents_BottomSheetDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.additionalproducts_dialog_2, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        // The window is adjusted only when one exists; the views are filled in either way.
        if (getWindow() != null) {
            // Full width and height wrapping content, pinned to the
            // bottom of the screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }

        this.addToCartListener = addToCartListener;

        // setup view
        mApDialogTvTitle.setText(additionalProductModel.getName());

        // A null or empty description hides the detail view with GONE, so it takes no space
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(additionalProductModel.getDescription()))
            mApDialogTvDetail.setText(additionalProductModel.getDescription());
        else
            mApDialogTvDetail.setVisibility(View.GONE);

        mApDialogIv.setImageUrlWithRatio(additionalProductModel.getBigImage(), 1.07f);

        PriceViewModel priceViewModel = additionalProductModel.getPrice();
        // The display currency, current value and both display flags come from the model's price
        // and go to the formatter unchanged.
        mApDialogTvPrice.setText(PriceFormatter.format(priceViewModel.getDisplayCurrency(), priceViewModel.getCurrentValue(), priceViewModel.isShowDecimalPart(), priceViewModel.isShowDot()));

        // The button stays visible only while one more unit still fits the limit: with limit 3, a
        // quantity of 2 gives 3 > 3, false, so it shows; a quantity of 3 gives 4 > 3 and hides it.
        // INVISIBLE keeps the button's space in the layout.
        if(additionalProductModel.getQuantity() + 1 > additionalProductModel.getLimit()) {
            mApDialogBtnAdd.setVisibility(View.INVISIBLE);
        } else {
            mApDialogBtnAdd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ap_dialog_btn_add})
    public void onClick(View view) {
        // The listener is notified before the dialog closes, and only for the add button's id.
        if (view.getId() == R.id.ap_dialog_btn_add) {
            addToCartListener.onAddToCart();
            this.dismiss();
        }
    }
}
