package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds a product to the favourites or removes it, for screens that show a single product. The new
 * state reaches the screen through {@code onResult} only after the server accepted it.
 */
public final class FavoriteHelper {

    public static final FavoriteHelper INSTANCE = new FavoriteHelper();

    private FavoriteHelper() {
    }

    /**
     * Whether the product is among the customer's favourites held by FavoritesHolder, matched by
     * variant code, falling back to the product code.
     */
    public final boolean isFavorite(ProductViewModel product) {
        String code = TextUtils.isEmpty(product.getVariantCode()) ? product.getCode() : product.getVariantCode();
        return FavoritesHolder.getInstance().contains(code);
    }

    /**
     * @param token         the customer's session token; without one nothing is sent and the
     *                      callback gets the unchanged state ({@code !favorite}).
     * @param favorite      the requested state: true adds, false removes.
     * @param sharedElement the heart view and its transition name, or null.
     * @param silent        when true the callback is not called.
     */
    public final void toggleFavorite(Fragment fragment, FavoriteViewModel viewModel, String token, boolean favorite,
                                     int productId, String variantCode, String name, String category,
                                     Double price, String currencyCode, Pair<? extends View, String> sharedElement,
                                     WishlistCollectionEventPage eventPage, Function1<? super Boolean, Unit> onResult,
                                     boolean silent) {
        if (TextUtils.isEmpty(token) || viewModel == null) {
            if (!silent && onResult != null) {
                onResult.invoke(!favorite);
            }
            return;
        }
        LiveData<Boolean> result = favorite
                ? viewModel.addFavorite(variantCode, name, null, price, category, productId, eventPage)
                : viewModel.removeFavorite(variantCode, productId, eventPage);
        result.observe(fragment, success -> {
            if (!silent && onResult != null) {
                onResult.invoke(Boolean.TRUE.equals(success) ? favorite : !favorite);
            }
        });
    }

    /** Default-argument form: bit 8192 of mask set means {@code silent} was not given (false). */
    public static void toggleFavorite$default(FavoriteHelper helper, Fragment fragment, FavoriteViewModel viewModel,
                                              String token, boolean favorite, int productId, String variantCode,
                                              String name, String category, Double price, String currencyCode,
                                              Pair<? extends View, String> sharedElement,
                                              WishlistCollectionEventPage eventPage,
                                              Function1<? super Boolean, Unit> onResult, boolean silent,
                                              int mask, Object marker) {
        if ((mask & 8192) != 0) {
            silent = false;
        }
        helper.toggleFavorite(fragment, viewModel, token, favorite, productId, variantCode, name, category,
                price, currencyCode, sharedElement, eventPage, onResult, silent);
    }
}
