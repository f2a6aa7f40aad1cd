/*
 * Zero-argument callback given to the product view for a favourite tap; invoke runs toggleFavorite
 * and returns Unit. It holds the row's model, holder and adapter, so one tap updates the model
 * flag, then the holder's like icon, then the adapter's favourite callback, in that order.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.order.PriceViewModel;

public final class FavoriteClickHandler extends Lambda implements Function0 {
    public final ProductViewModel data;
    public final CollectionDetailProductAdapter.ProductViewHolder viewHolder;
    public final CollectionDetailProductAdapter adapter;

    public FavoriteClickHandler(ProductViewModel data, CollectionDetailProductAdapter.ProductViewHolder viewHolder, CollectionDetailProductAdapter adapter) {
        super(0);
        this.data = data;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        toggleFavorite();
        return Unit.INSTANCE;
    }

    // Flips the favourite state, updates the like icon and reports the change to the adapter's listener.
    public final void toggleFavorite() {
        ProductViewModel model = this.data;
        // The flag is flipped first so both the icon and the event below carry the new state.
        model.setFavorite(!model.getFavorite());
        this.viewHolder.getBinding().productItemView.setLike(this.data.getFavorite());
        String code;
        String expression;
        // TextUtils.isEmpty is true for null or empty, so a missing variant code falls back to the
        // product code.
        if (!TextUtils.isEmpty(this.data.getVariantCode())) {
            code = this.data.getVariantCode();
            expression = "data.variantCode";
        } else {
            code = this.data.getCode();
            expression = "data.code";
        }
        // Throws if the chosen code is null, naming the expression it came from.
        Intrinsics.checkNotNullExpressionValue(code, expression);
        Function1<LikeEvent, Unit> listener = this.adapter.getFavoriteClickListener();
        Integer id = this.data.getId();
        String name = this.data.getName();
        PriceViewModel price = this.data.getPrice();
        Intrinsics.checkNotNullExpressionValue(price, "data.price");
        boolean favorite = this.data.getFavorite();
        listener.invoke(new LikeEvent(code, id, name, null, price, favorite, null));
    }
}
