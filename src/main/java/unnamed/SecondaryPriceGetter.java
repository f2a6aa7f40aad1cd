package unnamed;

import com.seltavel.codex.models.order.PriceViewModel;

/**
 * Supplies the effective price, formatted as a coupon's second price line.
 */
public final class SecondaryPriceGetter extends me3<Double> implements ak2<PriceViewModel, Double> {
    public static final SecondaryPriceGetter INSTANCE = new SecondaryPriceGetter();

    public SecondaryPriceGetter() {
        super(1);
    }

    @Override
    public final Double invoke(PriceViewModel it) {
        q73.h(it, "it");
        return it.getEffectivePrice();
    }
}
