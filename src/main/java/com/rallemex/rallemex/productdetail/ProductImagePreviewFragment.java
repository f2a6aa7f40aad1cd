/*
 * Shows a product's images in a RecyclerView and offers favorite and share actions in the options
 * menu. Companion.newInstance packs all inputs into the fragment arguments under the key
 * constants, and onViewCreated reads them back into fields before filling the adapter with the
 * image list. Clicking an image goes through ImageZoomOpener, which reads the same images argument
 * to open a zoom sheet. The favorite action asks FavoriteHelper to toggle the state; only its
 * callback, via setFavorite, updates isFavorite, the menu icon and the "is_favorite" value in the
 * current back stack entry's saved state.
 */
package com.rallemex.rallemex.productdetail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.productdetail.adapter.ImagePreviewAdapter;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.SegmentProductModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;
import com.seltavel.core.CoreFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import unnamed.AnalyticsManager;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;
import unnamed.FavoriteHelper;
import unnamed.FragmentArgumentsUtils;
import kotlin.TuplesKt;
import unnamed.PreferenceHelper;
import unnamed.FavoriteViewModel;
import unnamed.ViewIds2;
import unnamed.ShareUtils;
import unnamed.SpacingItemDecoration;

public final class ProductImagePreviewFragment extends CoreFragment {
    /**
     * Argument keys shared by newInstance and the readers; IMAGES must equal the literal "images"
     * that ImageZoomOpener reads.
     */
    private static final String FAVORITE = "favorite";
    private static final String FIRST_ID = "first_id";
    private static final String IMAGES = "images";
    private static final String PRODUCT_CATEGORY = "product_category";
    private static final String PRODUCT_CODE = "product_code";
    private static final String PRODUCT_CURRENCY_CODE = "product_currency_code";
    private static final String PRODUCT_NAME = "product_name";
    private static final String PRODUCT_SEGMENT_MODEL = "product_segment_category";
    private static final String PRODUCT_TOTAL_PRICE = "product_total_price";
    private static final String SHARE_TEXT = "share_text";
    private static final String VARIANT_CODE = "variant_code";
    public static final Companion Companion = new Companion();

    /**
     * Public and read through getAnalyticsManager without a null check, so it must be set before
     * the share action runs.
     */
    public AnalyticsManager analyticsManager;
    private FavoriteViewModel favoriteViewModel;
    private int firstId;
    /**
     * Picks the favorite icon when the menu is built and sets the target of the next toggle; after
     * the arguments are read, only setFavorite changes it.
     */
    private boolean isFavorite;
    private String productCategory;
    private String productCurrencyCode;
    private String productName;
    private Double productTotalPrice;
    private SegmentProductModel segmentModel;
    public PreferenceHelper spHelper;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Maps view ids to views already found by _$_findCachedViewById; cleared when the view is
     * destroyed.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Start as empty strings so analytics and the favorite call never get null when an argument is
     * absent.
     */
    private String productCode = "";
    private String variantCode = "";
    /**
     * Built on the first getAdapter call and kept for the fragment's lifetime, so a recreated view
     * gets the same adapter; its click callback refers back to this fragment.
     */
    private final Lazy<ImagePreviewAdapter> adapterDelegate =
            LazyKt.lazy(() -> new ImagePreviewAdapter(new ImageZoomOpener(this)));

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public void setSpHelper(PreferenceHelper spHelper) {
        this.spHelper = spHelper;
    }

    public PreferenceHelper getSpHelper() {
        return spHelper;
    }

    public void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    private ImagePreviewAdapter getAdapter() {
        return adapterDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the options menu methods below are never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_image_slider, menu);
        MenuItem favoriteMenuItem = menu.findItem(R.id.action_favorite);
        // The icon reflects isFavorite at the moment the menu is built; later changes go through
        // setFavorite with the same menu item.
        favoriteMenuItem.setIcon(isFavorite
                ? ContextCompat.getDrawable(requireContext(), R.drawable.vc_like_selected)
                : ContextCompat.getDrawable(requireContext(), R.drawable.ic_like));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both handled actions return true to consume the click; any other item falls through to
        // super.
        if (itemId == R.id.action_favorite) {
            onLikeClick(item);
            return true;
        } else if (itemId == R.id.action_share) {
            // A null segment model sends empty strings for the first two categories and null for
            // the third.
            String category = segmentModel != null ? segmentModel.getCategory() : null;
            String category0 = segmentModel != null ? segmentModel.getCategory0() : null;
            getAnalyticsManager().sendProductClick(
                    category == null ? "" : category,
                    category0 == null ? "" : category0,
                    segmentModel != null ? segmentModel.getCategory1() : null,
                    productCode,
                    "image detail"
            );
            Bundle arguments = getArguments();
            String shareText = arguments != null ? arguments.getString(SHARE_TEXT) : null;
            ShareUtils.shareText(
                    getContext(),
                    shareText != null ? shareText : ""
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated() {
        // Created from the injected factory before the arguments are read; onLikeClick later
        // passes it to FavoriteHelper.
        favoriteViewModel = (FavoriteViewModel) viewModel(
                Reflection.getOrCreateKotlinClass(FavoriteViewModel.class),
                getViewModelFactory()
        );
        Bundle arguments = getArguments();
        // With no arguments every field keeps its initial value: false, 0, empty codes and null
        // for the rest.
        if (arguments != null) {
            isFavorite = arguments.getBoolean(FAVORITE);
            String code = arguments.getString(PRODUCT_CODE);
            productCode = code != null ? code : "";
            String variant = arguments.getString(VARIANT_CODE);
            variantCode = variant != null ? variant : "";
            firstId = arguments.getInt(FIRST_ID);
            productName = arguments.getString(PRODUCT_NAME);
            productCategory = arguments.getString(PRODUCT_CATEGORY);
            // getDouble returns its default when the stored value is missing or null, so a null
            // price from newInstance becomes 0.0 here.
            productTotalPrice = arguments.getDouble(PRODUCT_TOTAL_PRICE);
            productCurrencyCode = arguments.getString(PRODUCT_CURRENCY_CODE);
            segmentModel = (SegmentProductModel) arguments.getParcelable(PRODUCT_SEGMENT_MODEL);
        }
        RecyclerView productImagesRv = (RecyclerView) _$_findCachedViewById(ViewIds2.productImagesRv);
        productImagesRv.setAdapter(getAdapter());
        FragmentActivity activity = requireActivity();
        // Spacing of 10 dp between items, converted to pixels by DensityUtils for this activity.
        productImagesRv.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(activity, 10)));
        Bundle imageArguments = getArguments();
        List<String> images = imageArguments != null ? imageArguments.getStringArrayList(IMAGES) : null;
        // A missing list shows no images instead of failing.
        getAdapter().setItems(images == null ? CollectionsKt.emptyList() : images);
    }

    @Override
    public Integer layout() {
        return R.layout.fragment_product_image_preview;
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so the next view does not see views from the destroyed layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Returns the cached view for the id, or searches the current root view and caches only a view
     * it finds; with no root view or no match it returns null and caches nothing. Example: the
     * first call for productImagesRv misses the map, finds the view in the root and stores it, and
     * later calls return it from the map.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Asks for the opposite of the current state; isFavorite and the icon are left alone here and
     * change only when the callback delivers the result.
     */
    private void onLikeClick(MenuItem favoriteMenuItem) {
        FavoriteHelper favoriteHelper = FavoriteHelper.INSTANCE;
        // The mask 8192 leaves the last parameter at its default value.
        FavoriteHelper.toggleFavorite$default(
                favoriteHelper,
                this,
                favoriteViewModel,
                getSpHelper().getToken(),
                !isFavorite,
                firstId,
                variantCode,
                productName,
                productCategory,
                productTotalPrice,
                productCurrencyCode,
                null,
                WishlistCollectionEventPage.ProductDetail,
                (Function1<Boolean, Unit>) fav -> {
                    setFavorite(favoriteMenuItem, fav);
                    return Unit.INSTANCE;
                },
                false,
                8192,
                null
        );
    }

    /**
     * Keeps the field, the icon and the saved-state flag in step with the result from
     * FavoriteHelper; with no current back stack entry the flag is not written.
     */
    private void setFavorite(MenuItem favoriteMenuItem, boolean isFav) {
        isFavorite = isFav;
        favoriteMenuItem.setIcon(ContextCompat.getDrawable(requireContext(),
                !isFavorite ? R.drawable.ic_like : R.drawable.vc_like_selected));
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("is_favorite", isFavorite);
            }
        }
    }

    public static final class Companion {
        /**
         * Packs every input into the new fragment's arguments as key-value pairs, one per key
         * constant, which onViewCreated, the menu handler and ImageZoomOpener later read.
         */
        public final ProductImagePreviewFragment newInstance(
                String productCode,
                String variantCode,
                int firstId,
                List<String> images,
                boolean isFavorite,
                String shareText,
                String productName,
                String productCategory,
                Double productTotalPrice,
                String productCurrencyCode,
                SegmentProductModel segmentModel) {
            return FragmentArgumentsUtils.withArguments(new ProductImagePreviewFragment(),
                    TuplesKt.to(IMAGES, images),
                    TuplesKt.to(FAVORITE, isFavorite),
                    TuplesKt.to(SHARE_TEXT, shareText),
                    TuplesKt.to(PRODUCT_CODE, productCode),
                    TuplesKt.to(VARIANT_CODE, variantCode),
                    TuplesKt.to(FIRST_ID, firstId),
                    TuplesKt.to(PRODUCT_NAME, productName),
                    TuplesKt.to(PRODUCT_CATEGORY, productCategory),
                    TuplesKt.to(PRODUCT_TOTAL_PRICE, productTotalPrice),
                    TuplesKt.to(PRODUCT_CURRENCY_CODE, productCurrencyCode),
                    TuplesKt.to(PRODUCT_SEGMENT_MODEL, segmentModel)
            );
        }

        private Companion() {}
    }
}
