/*
 * Stateless singleton function that picks a price view's effective price; CouponsAdapter passes it
 * to formatPrice for the second price text shown on product coupons.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.seltavel.codex.models.order.PriceViewModel;

public final class SecondaryPriceGetter extends Lambda<Double> implements Function1<PriceViewModel, Double> {
    public static final SecondaryPriceGetter INSTANCE = new SecondaryPriceGetter();

    public SecondaryPriceGetter() {
        super(1);
    }

    @Override
    public final Double invoke(PriceViewModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEffectivePrice();
    }
}
