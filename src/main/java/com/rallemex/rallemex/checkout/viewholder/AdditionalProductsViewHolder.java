/*
 * Shows one additional-product row in the checkout list and lets the user change its quantity.
 * bind stores the model and an optional callback, then fills in the image, name, price and count.
 * The add, increment and decrement buttons all reach onClick. It caps increases at the product's
 * limit, writes the quantity back to the model, refreshes the controls and then reports the
 * change. A tap on the row opens a product dialog, which can add through performAdd.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.checkout.dialog.AdditionalProductDialog;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.AddToCartListener;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import unnamed.CheckoutSummaryAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.PriceFormatter3;
import kotlin.Unit;

public class AdditionalProductsViewHolder extends BaseViewHolder<AdditionalProductModel> implements AddToCartListener {

    @BindView(R.id.ap_row_iv)
    FrescoImageView mApRowIv;
    @BindView(R.id.ap_row_tv_name)
    TextView mApRowTvName;
    @BindView(R.id.ap_row_tv_price)
    TextView mApRowTvPrice;
    @BindView(R.id.ap_row_tv_tax)
    TextView mApRowTvTax;
    @BindView(R.id.ap_row_btn_add)
    Button mApRowBtnAdd;
    @BindView(R.id.ap_row_ll_count)
    LinearLayout mApRowLlCount;
    @BindView(R.id.ap_row_tv_count)
    TextView mApRowTvCount;

    public Context context;

    public AdditionalProductModel productModel;

    /**
     * Null until bind supplies one; onClick then falls back to the EventBus.
     */
    public Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback = null;

    public AdditionalProductsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();

        // Taps on the row outside its own buttons open the dialog, with this holder as the
        // AddToCartListener the dialog adds through.
        itemView.setOnClickListener(v -> showDialog(v));
    }

    private void showDialog(View v) {
        new AdditionalProductDialog(context, productModel, this).show();
    }

    public void bind(AdditionalProductModel additionalProductModel, Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback) {
        this.callback = callback;
        this.productModel = additionalProductModel;
        // Runs before the texts are set, so the add button or counter row and the checked flag
        // already match the model's quantity.
        updateVisibility();

        mApRowIv.setImageUrlWithRatio(productModel.getImage(), 1.0f);
        mApRowTvName.setText(productModel.getName());
        PriceViewModel price = productModel.getPrice();
        mApRowTvPrice.setText(PriceFormatter3.format(price.getDisplayCurrency(), price.getCurrentValue(),
                price.isShowDecimalPart(), price.isShowDot()));
        mApRowTvCount.setText(String.valueOf(productModel.getQuantity()));
    }

    @OnClick(value = {R.id.ap_row_btn_add, R.id.ap_row_btn_inc, R.id.ap_row_btn_dec})
    public void onClick(View v) {
        int quantity = productModel.getQuantity();
        switch (v.getId()) {
            case R.id.ap_row_btn_add:
            case R.id.ap_row_btn_inc:
                // Over the limit: warn and keep the current quantity
                if (quantity + 1 > productModel.getLimit()) {
                    new AlertDialog.Builder(itemView.getContext())
                            .setTitle(R.string.warning_info)
                            .setPositiveButton(R.string.warning_okay, null)
                            .setCancelable(true)
                            .setMessage(itemView.getContext()
                                    .getString(R.string.additional_products_limit_warning,
                                            productModel.getLimit()))
                            .create().show();
                    // This leaves the switch, not the method. With quantity 3 and limit 3, the
                    // warning shows and the quantity stays 3, but it is still written back and the
                    // change is still reported below.
                    break;
                }
                quantity++;
                break;
            case R.id.ap_row_btn_dec:
                // From 1 this gives 0, and updateVisibility then swaps the counter back for the
                // add button.
                quantity--;
                break;
        }
        // Written into the bound model object itself, then mirrored in the counter text.
        productModel.setQuantity(quantity);
        mApRowTvCount.setText(String.valueOf(quantity));
        updateVisibility();

        // Exactly one of the two fires per click. With a callback, the adapter is told to refresh;
        // without one, post(true) goes to the EventBus instead.
        if (callback != null) {
            Function1<? super CheckoutSummaryAdapter.ClickEvent, Unit> callback = this.callback;
            callback.invoke(new CheckoutSummaryAdapter.ClickEvent(CheckoutSummaryAdapter.ClickAction.NOTIFY_ADAPTER, null, null, null));
        } else AppHolder.getInstance().getEventBus().post(true);
    }

    /**
     * Quantity 0 shows only the add button, and any other value shows only the counter row. The
     * checked flag follows the same test, so it is true exactly when the quantity is non-zero.
     */
    public final void updateVisibility() {
        boolean isCountZero = productModel.getQuantity() == 0;
        mApRowBtnAdd.setVisibility(isCountZero ? View.VISIBLE : View.GONE);
        mApRowLlCount.setVisibility(isCountZero ? View.GONE : View.VISIBLE);
        productModel.setChecked(!isCountZero);
    }

    @Override
    public void bindData(AdditionalProductModel additionalProductModel) {

    }

    @Override
    public void performAdd() {
        // Routes through onClick with the add button, so an add from the dialog gets the same
        // limit check, view update and report as a tap.
        onClick(mApRowBtnAdd);
    }
}
