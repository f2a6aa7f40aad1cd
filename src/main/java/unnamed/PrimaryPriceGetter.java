/*
 * Stateless singleton function that picks a price view's old price; CouponsAdapter passes it to
 * formatPrice for the first price text shown on product coupons.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.seltavel.codex.models.order.PriceViewModel;

public final class PrimaryPriceGetter extends Lambda<Double> implements Function1<PriceViewModel, Double> {
    public static final PrimaryPriceGetter INSTANCE = new PrimaryPriceGetter();

    public PrimaryPriceGetter() {
        super(1);
    }

    @Override
    public final Double invoke(PriceViewModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOldPrice();
    }
}
