/*
 * Shows one alternate product card inflated from alternate_product_view: image, name, optional
 * discount percentage, delivery badge and two prices. setAlternateProduct is the entry point; it
 * fills image and name, passes the badge to BadgeView and the prices to setPrice. Every child
 * lookup goes through findCachedView, which keeps each found view in viewCache by id so later
 * calls skip the hierarchy search.
 */
package com.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.PriceViewModel;
import com.seltavel.widget.StrikeLineView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PriceFormatter;
import kotlin.text.StringsKt;
import unnamed.ViewIds2;

public final class AlternateProduct
extends ConstraintLayout {
    /**
     * Id-to-view memo filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache;

    /**
     * attachToRoot true makes the inflated children descendants of this view, so findCachedView
     * can find them right after construction.
     */
    public AlternateProduct(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<Integer, View>();
        LayoutInflater.from(context).inflate(R.layout.alternate_product_view, this, true);
    }

    /**
     * Fills in defaults from mask: bit 2 makes attributeSet null and bit 4 makes defStyleAttr 0;
     * the two-argument constructor passes 4.
     */
    public AlternateProduct(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AlternateProduct(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Checks the cache first; on a miss it searches the hierarchy and stores the view only when
     * one is found, so an id that is absent is not cached, is searched again on every call and
     * yields null.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * The percentage label is only made visible here when a discount exists. Otherwise it is
     * hidden.
     */
    public final void setAlternateProduct(com.seltavel.codex.models.AlternateProduct alternateProduct) {
        // The model must be non-null; its price model is read several times below.
        Intrinsics.checkNotNullParameter(alternateProduct, "model");
        ((FrescoImageView) this.findCachedView(ViewIds2.alternate_product_image)).setImageUrl(alternateProduct.getImage());
        ((TextView) this.findCachedView(ViewIds2.alternate_product_name)).setText(alternateProduct.getName());
        // Null means no discount and hides the label; any non-null value, including 0, shows it,
        // and the text is built from a fresh getDiscountPercentage call through
        // product_placeholder_percentage.
        Number discount = alternateProduct.getPriceModel().getDiscountPercentage();
        if (discount != null) {
            discount.intValue();
            int percentageId = ViewIds2.alternate_percentage_tv;
            ((TextView) this.findCachedView(percentageId)).setVisibility(View.VISIBLE);
            ((TextView) this.findCachedView(percentageId))
                    .setText(this.getContext().getString(R.string.product_placeholder_percentage, alternateProduct.getPriceModel().getDiscountPercentage()));
        } else {
            ((TextView) this.findCachedView(ViewIds2.alternate_percentage_tv)).setVisibility(View.GONE);
        }
        // BadgeView.showBadge hides the badge when the type is 0 or the text is empty.
        this.setBadge(alternateProduct.getDeliveryBadgeText(), alternateProduct.getDeliveryBadgeType());
        this.setPrice(alternateProduct.getPriceModel());
    }

    public final void setBadge(String string, int n) {
        ((BadgeView) this.findCachedView(ViewIds2.alternate_badge)).showBadge(n, string);
    }

    /**
     * Both prices are formatted with formatTwoDecimalPlace and split on the dot, and index 1 is
     * read without a check, so each formatted text must contain a dot. Example: currency EUR and a
     * formatted current price of 12.50 give "EUR 12,50".
     */
    private final void setPrice(PriceViewModel priceViewModel) {
        String currentText = PriceFormatter.formatTwoDecimalPlace(priceViewModel.getNewCurrent());
        Intrinsics.checkNotNullExpressionValue(currentText, "currentPrice.newCurrent.formatTwoDecimalPlace()");
        List currentParts = StringsKt.split(currentText, new String[]{"."}, false, 0);
        String oldText = PriceFormatter.formatTwoDecimalPlace(priceViewModel.getNewOld());
        Intrinsics.checkNotNullExpressionValue(oldText, "currentPrice.newOld.formatTwoDecimalPlace()");
        List oldParts = StringsKt.split(oldText, new String[]{"."}, false, 0);
        // integer and fraction parts are joined with a comma
        String currentPriceText = priceViewModel.getDisplayCurrency() + " " + (String) currentParts.get(0) + "," + (String) currentParts.get(1);
        String oldPriceText = priceViewModel.getDisplayCurrency() + " " + (String) oldParts.get(0) + "," + (String) oldParts.get(1);
        int oldPriceId = ViewIds2.alternate_old_price;
        StrikeLineView oldPriceView = (StrikeLineView) this.findCachedView(oldPriceId);
        int priceId = ViewIds2.alternate_price;
        StrikeLineView priceView = (StrikeLineView) this.findCachedView(priceId);
        // The built old-price text always holds at least the space and the comma, so in practice
        // visibility here depends on getNewOld being above zero.
        if (!TextUtils.isEmpty(oldPriceText) && priceViewModel.getNewOld() > 0.0) {
            ((StrikeLineView) this.findCachedView(oldPriceId)).setVisibility(View.VISIBLE);
        } else {
            ((StrikeLineView) this.findCachedView(oldPriceId)).setVisibility(View.GONE);
        }
        ((StrikeLineView) this.findCachedView(priceId)).setTextWithSmallSuffix(currentPriceText, false);
        // The old price text is written only under the same positive-price condition; otherwise
        // the view stays GONE and keeps its previous text.
        if (!TextUtils.isEmpty(oldPriceText) && priceViewModel.getNewOld() > 0.0) {
            ((StrikeLineView) this.findCachedView(oldPriceId)).setVisibility(View.VISIBLE);
            ((StrikeLineView) this.findCachedView(oldPriceId)).setTextWithSmallSuffix(oldPriceText, false);
        } else {
            ((StrikeLineView) this.findCachedView(oldPriceId)).setVisibility(View.GONE);
        }
    }
}
