/*
 * Shared single-argument Kotlin function that picks a price model's effective price, for use with
 * formatPrice as the current shown amount.
 */
package com.base.views;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceLimitGetter extends Lambda<Double> implements Function1<PriceViewModel, Double> {
    public static final PriceLimitGetter INSTANCE = new PriceLimitGetter();

    public PriceLimitGetter() {
        super(1);
    }

    @Override
    public final Double invoke(PriceViewModel it) {
        return (it.getEffectivePrice());
    }
}
