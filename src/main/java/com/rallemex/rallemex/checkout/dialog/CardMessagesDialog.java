/*
 * Shows one add-on product as a full-screen sheet with name, image and price, plus a single toggle
 * button that reads minus when the product already has a quantity and plus otherwise. Whether it
 * counts as in the cart is read once, when the dialog is built. A tap on the toggle hands that
 * value to the quantity listener and then closes the dialog, and the close button only closes it.
 * Views are bound through ButterKnife in the constructor before any of them is filled.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.QuantityChangeListener;
import unnamed.PriceFormatter;

public class CardMessagesDialog extends Dialog {

    @BindView(R.id.ap_dialog_btn_add)
    Button mApDialogBtnAdd;

    @BindView(R.id.ap_dialog_iv)
    FrescoImageView mApDialogIv;

    @BindView(R.id.ap_dialog_tv_title)
    TextView mApDialogTvTitle;

    @BindView(R.id.ap_dialog_tv_price)
    TextView mApDialogTvPrice;

    public boolean inCart;
    public QuantityChangeListener quantityListener;

    public CardMessagesDialog(Context context, AdditionalProductModel additionalProductModel, QuantityChangeListener quantityChangeListener) {
        super(context, R.style.MaterialDialogSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.additionalproducts_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // Any quantity above zero counts as in the cart: quantity 0 gives false and a plus sign,
        // and quantity 1 or more gives true and a minus sign. The value is not refreshed while the
        // dialog stays open.
        inCart = (additionalProductModel.getQuantity() > 0);
        this.quantityListener = quantityChangeListener;

        // setup view
        mApDialogTvTitle.setText(additionalProductModel.getName());
        mApDialogIv.setImageUrlWithRatio(additionalProductModel.getBigImage(), 1.07f);
        mApDialogBtnAdd.setText(inCart ? "-" : "+");

        PriceViewModel priceViewModel = additionalProductModel.getPrice();
        mApDialogTvPrice.setText(PriceFormatter.format(priceViewModel.getDisplayCurrency(), priceViewModel.getCurrentValue(), priceViewModel.isShowDecimalPart(), priceViewModel.isShowDot()));
    }

    @OnClick({R.id.ap_dialog_btn_add, R.id.ap_dialog_btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ap_dialog_btn_add:
                // The listener gets the in-cart state rather than a new quantity, so what to do
                // with it is left to the listener.
                quantityListener.onQuantityChanged(inCart);
                // adding also closes the dialog
            case R.id.ap_dialog_btn_close:
                this.dismiss();
            // Ids other than the two bound buttons leave the dialog open.
            default:
                break;
        }
    }
}
