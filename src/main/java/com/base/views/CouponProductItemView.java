/*
 * Shows one coupon product: its image, which can be clicked, and its old and effective prices,
 * stacked vertically and centred. bind fills every part and toggles visibility. bindImage only
 * reloads the image.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.seltavel.codex.models.CouponsProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import unnamed.CouponItemViewBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ImageBinder;
import unnamed.PriceFormattingKt;
import kotlin.Unit;

public final class CouponProductItemView extends androidx.appcompat.widget.LinearLayoutCompat {
    public final CouponItemViewBinding binding;

    public CouponProductItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CouponItemViewBinding.inflate(LayoutInflater.from(context), this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * A null model leaves the current image and visibility as they are.
     */
    public final void bindImage(CouponsProductModel productModel) {
        if (productModel != null) {
            ImageBinder.loadProductImage(binding.productImage, productModel);
        }
    }

    /**
     * A null model makes the view INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    public final void bind(CouponsProductModel productModel, Function0<Unit> productImageClickCallback) {

        if (productModel != null) {
            ImageBinder.loadProductImage(binding.productImage, productModel);
            // The callback is invoked when the image is clicked, not when it is bound. A null
            // callback would only fail at click time.
            binding.productImage.setOnClickListener(view -> productImageClickCallback.invoke());

            // Without a price model, the price texts keep whatever they showed before, which
            // matters when the view is reused.
            PriceViewModel priceModel = productModel.getProductPrice();
            if (priceModel != null) {
                // The old price comes from getOldPrice through PriceAmountGetter, and the current
                // price from getEffectivePrice through PriceLimitGetter.
                binding.oldPrice.setText(PriceFormattingKt.formatPrice(priceModel, PriceAmountGetter.INSTANCE));
                binding.price.setText(PriceFormattingKt.formatPrice(priceModel, PriceLimitGetter.INSTANCE));
            }

            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.INVISIBLE);
        }
    }
}
