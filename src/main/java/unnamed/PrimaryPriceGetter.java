package unnamed;

import com.seltavel.codex.models.order.PriceViewModel;

/**
 * Supplies the old price, formatted as a coupon's first price line.
 */
public final class PrimaryPriceGetter extends me3<Double> implements ak2<PriceViewModel, Double> {
    public static final PrimaryPriceGetter INSTANCE = new PrimaryPriceGetter();

    public PrimaryPriceGetter() {
        super(1);
    }

    @Override
    public final Double invoke(PriceViewModel it) {
        q73.h(it, "it");
        return it.getOldPrice();
    }
}
