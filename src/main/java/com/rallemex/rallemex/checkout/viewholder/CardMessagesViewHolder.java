/*
 * Shows one card-message product row with an add button that turns into a checkbox once the item
 * is chosen. bindData casts the bound object to AdditionalProductModel and fills in the image,
 * name and price, then picks which control is visible. Taps on either control, and performClick
 * from the dialog that opens on a row tap, all go through onClick. It moves the quantity up or
 * down by one and announces the change.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.checkout.dialog.CardMessagesDialog;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import unnamed.PriceFormatter3;
import unnamed.QuantityChangeListener;

public class CardMessagesViewHolder extends BaseViewHolder implements QuantityChangeListener {

    @BindView(R.id.cm_row_iv)
    FrescoImageView mCmRowIv;
    @BindView(R.id.cm_row_tv_name)
    TextView mCmRowTvName;
    @BindView(R.id.cm_row_tv_price)
    TextView mCmRowTvPrice;
    @BindView(R.id.cm_row_btn_add)
    Button mCmRowBtnAdd;
    @BindView(R.id.cm_row_rl_checkbox)
    FrameLayout mCmRowRlCheckbox;

    public AdditionalProductModel product;
    public Context context;

    public CardMessagesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();

        itemView.setOnClickListener(v -> showDialog(v));
    }

    private void showDialog(View v) {
        new CardMessagesDialog(context, product, this).show();
    }

    @Override
    public void bindData(Object task) {
        // The raw BaseViewHolder passes Object, so anything other than an AdditionalProductModel
        // throws ClassCastException here.
        this.product = (AdditionalProductModel) task;
        mCmRowIv.setImageUrlWithRatio(product.getImage(), 1.0f);
        mCmRowTvName.setText(product.getName());
        PriceViewModel price = product.getPrice();
        mCmRowTvPrice.setText(PriceFormatter3.format(price.getDisplayCurrency(), price.getCurrentValue(),
                price.isShowDecimalPart(), price.isShowDot()));
        updateVisibility();
    }

    /**
     * Only toggles the two controls and leaves the model's checked flag unchanged.
     */
    public final void updateVisibility() {
        boolean isCountZero = product.getQuantity() == 0;
        mCmRowBtnAdd.setVisibility(isCountZero ? View.VISIBLE : View.GONE);
        mCmRowRlCheckbox.setVisibility(isCountZero ? View.GONE : View.VISIBLE);
    }

    @OnClick(value = {R.id.cm_row_btn_add, R.id.cm_row_rl_checkbox})
    public void onClick(View v) {
        // There is no limit check or adapter callback here; every change is dispatched with true
        // to the EventBus.
        int quantity = product.getQuantity();
        switch (v.getId()) {
            case R.id.cm_row_btn_add:
                quantity++;
                break;
            case R.id.cm_row_rl_checkbox:
                // A checkbox tap removes one; from 1 this returns the row to the add button.
                quantity--;
                break;
        }
        product.setQuantity(quantity);
        updateVisibility();
        AppHolder.getInstance().getEventBus().post(true);
    }

    @Override
    public void performClick(boolean isSelected) {
        // true means the item is already chosen, so the checkbox path removes one, and false takes
        // the add path. Example: at quantity 0, performClick(false) gives 1 and shows the
        // checkbox.
        onClick(isSelected ? mCmRowRlCheckbox : mCmRowBtnAdd);
    }
}
