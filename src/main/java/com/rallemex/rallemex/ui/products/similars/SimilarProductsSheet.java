/*
 * Shows products similar to the one described by the navigation args, with an optional comments
 * tab, inside a sheet fragment. On view creation it logs analytics, fills the header, registers
 * tab styling and asks the similars view model to load; the loaded pair of product and comment
 * lists comes back through live data and builds a ViewPager2 adapter whose callbacks send likes,
 * links and basket clicks back into the sheet. Tabs and their mediator appear only when comments
 * exist. The binding, both view models and the args are created lazily, and the binding's release
 * callback tears down the tabs and adapter.
 */
package com.rallemex.rallemex.ui.products.similars;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.corev2.data.ApiError;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.ReviewsModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsHub;
import unnamed.BaseSheetFragment;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import unnamed.BaseActivity;
import unnamed.CountryAndLanguagePreferences;
import unnamed.FragmentBackStack;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.FavoriteLikeHelper;
import androidx.navigation.NavArgsLazy;
import kotlin.Pair;
import unnamed.HomeAdapter;
import unnamed.FavoriteViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.SheetArgs;
import unnamed.SheetSimilarProductsBinding;
import unnamed.SimilarProductsAdapter;
import unnamed.SimilarProductsViewModel;
import androidx.core.widget.TextViewCompat;
import kotlin.TuplesKt;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class SimilarProductsSheet extends BaseSheetFragment {
    /**
     * Property key handed to the binding delegate's getValue; index 0 is the binding property.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SimilarProductsSheet.class, "binding", "getBinding()Lcom/rallemex/databinding/SheetSimilarProductsBinding;", 0))};
    /**
     * Emptied by _$_clearFindViewByIdCache on every onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Must be set before onViewCreated; the getter throws while it is null.
     */
    public AnalyticsHub analyticsManager;
    /**
     * Read only when a like event arrives; the getter throws while it is null.
     */
    public CountryAndLanguagePreferences spHelper;
    public final boolean useLine;
    /**
     * Non-null only while tabs are attached; showProducts sets it and the release callback
     * detaches and clears it.
     */
    public TabLayoutMediator tabLayoutMediator;
    public final ViewBindingProperty binding;
    public final Lazy similarsViewModel;
    public final Lazy favoriteViewModel;
    public final NavArgsLazy argsLazy;

    /**
     * All delegates are wired here but resolved on first use, so nothing touches the view, the
     * arguments or the factory until onViewCreated.
     */
    public SimilarProductsSheet() {
        super(R.layout.sheet_similar_products);

        SimilarProductsSheet.TabDetachListener releaseBindingCallback = new SimilarProductsSheet.TabDetachListener();
        // The release callback runs when the delegate clears the binding, so the mediator and
        // adapter are dropped together with the view.
        binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(SimilarProductsSheet.this, new com.rallemex.rallemex.ui.products.similars.BindingFactory(), releaseBindingCallback);
        SimilarsFactoryProvider argsProvider = new SimilarsFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(SimilarProductsSheet.this);
        // The store comes from this fragment, and the factory is fetched from getVFactory() only
        // when the view model is first requested.
        similarsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SimilarProductsViewModel.class), new com.rallemex.rallemex.ui.products.similars.ViewModelStoreProvider(fragmentProvider), argsProvider);
        FragmentProvider fragmentProvider2 = new FragmentProvider(SimilarProductsSheet.this);
        // Keyed by FavoriteViewModel, with its own store provider, so it is a separate instance
        // from the similars view model.
        favoriteViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), new ViewModelStoreProvider(fragmentProvider2), new CommentViewModelOwnerProvider());
        // Arguments are parsed into SheetArgs on first getArgs() call and cached afterwards.
        argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SheetArgs.class), new ArgumentsProvider(this));
        useLine = true;
    }

    /**
     * Tab titles for the mediator: index 0 is products and any other index is comments, so with
     * two pages tab 1 gets the comments title.
     */
    public static final void setTabText(TabLayout.Tab tab, int index) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(index == 0 ? R.string.similarproducts_products_tab : R.string.similarproducts_comments_tab);
    }

    /**
     * Live data observer body; the pair's first item is the product list and its second is the
     * comment list.
     */
    public static final void onSimilarProductsLoaded(SimilarProductsSheet sheet, Pair pair) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.showProducts((List) pair.getFirst(), (List) pair.getSecond());
    }

    /**
     * Rebuilds the pager each time data arrives, passing both lists and the three sheet callbacks
     * to one adapter.
     */
    public final void showProducts(List<? extends ProductViewModel> similarProducts, List<? extends ReviewsModel> comments) {
        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(new SimilarProductsAdapter(similarProducts, comments, new SimilarProductsSheet.LikeEventHandler(), new SimilarProductsSheet.SearchLinkHandler(), new NavigateToBasketReference(this)));
        // With null or empty comments only the products title is shown, and no tabs or mediator
        // are created.
        if (comments == null || comments.isEmpty()) {
            getBinding().productsTitle.setVisibility(View.VISIBLE);
            return;
        }
        getBinding().tabContainer.setVisibility(View.VISIBLE);
        // attach() creates one tab per adapter page and titles each through setTabText.
        tabLayoutMediator = new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, SimilarProductsSheet::setTabText);
        tabLayoutMediator.attach();

        int count = getBinding().tabLayout.getTabCount();
        if (count < 0) {
            return;
        }

        // The bound is inclusive; getTabAt returns null past the last tab and styleTab ignores it.
        for (int i = 0; i <= count; i++) {
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);

            if (tab != null) {
                // Each tab's text is moved into a plain TextView so styleTab can restyle it later;
                // tabs keep their mediator-assigned titles.
                TextView tabView = new TextView(requireContext());
                tabView.setText(tab.getText());
                tabView.setGravity(Gravity.CENTER);
                tab.setCustomView(tabView);
            }

            // Tab 0 starts styled as selected and every other tab as unselected, matching the
            // pager's first page.
            styleTab(tab, i == 0);
        }
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    public final void openWebLink(String weblink) {
        BaseActivity coreFragmentActivity = getCoreFragmentActivity();
        if (coreFragmentActivity == null) {
            return;
        }

        coreFragmentActivity.onSessionError(weblink);
    }

    /**
     * Opens a product detail fragment from the args link, asking it to add the item to the basket,
     * and stops silently if the host activity or the fragment is missing.
     */
    public final void navigateProductDetailToBasket() {
        BaseActivity coreFragmentActivity;

        coreFragmentActivity = getCoreFragmentActivity();
        if (coreFragmentActivity == null) {
            return;
        }

        Fragment productDetailFragment1 = coreFragmentActivity.createFragment(getArgs().getLink());

        if (productDetailFragment1 == null) {
            return;
        }

        Bundle arguments = productDetailFragment1.getArguments();
        // Extra keys are merged only into an existing bundle; a fragment created without arguments
        // is still pushed but gets none of these values.
        if (arguments != null) {
            arguments.putAll(BundleKt.bundleOf(
                    TuplesKt.to("webLink", getArgs().getWebLink()),
                    TuplesKt.to("sourceType", getArgs().getSourceType()),
                    TuplesKt.to("adsModel", getArgs().getAdsModel()),
                    TuplesKt.to("click_add_to_basket", true)));
        }

        // The activity is looked up again before the push, which stops the method if the host is
        // gone by then.
        coreFragmentActivity = getCoreFragmentActivity();
        if (coreFragmentActivity == null) {
            return;
        }

        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(coreFragmentActivity, productDetailFragment1, null, null, 6, null);
    }

    /**
     * Does nothing for a null tab or a tab whose custom view is not a TextView, such as one that
     * showProducts did not customise.
     */
    public final void styleTab(TabLayout.Tab tab, boolean selected) {
        View view;
        if (tab != null) {
            view = tab.getCustomView();
        } else {
            view = null;
        }

        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView == null) {
            return;
        }

        // Selected tabs get semibold 15 in the sheet's orange; unselected ones get regular 15 in
        // black.
        if (selected) {
            TextViewCompat.setTextAppearance(textView, R.style.CS_TextAppearance_SemiBold_15);
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.similar_products_sheet_orange));
        } else {
            TextViewCompat.setTextAppearance(textView, R.style.CS_TextAppearance_Regular_15);
            textView.setTextColor(Color.BLACK);
        }
    }

    /**
     * After the base handling the loader is hidden and the sheet is dismissed, so any API error
     * closes it.
     */
    @Override
    public void onHandleError(ApiError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        super.onHandleError(it);
        hideLoader();
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Reading the args here is the first access, so missing arguments fail at this point; the
        // price goes through its string form before it becomes a double.
        getAnalyticsManager().trackProductPurchase(
                getArgs().getProductCode(),
                getArgs().getProductName(),
                null,
                getArgs().getProductECommerceCategoryName(),
                Double.parseDouble(String.valueOf(getArgs().getProductTotalPrice())));

        getBinding().productImage.setImageUrl(getArgs().getProductImage());
        getBinding().productNameText.setText(getArgs().getProductName());

        // Keeps tab styling in step with selection; reselecting a tab changes nothing.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SimilarProductsSheet.this.styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                SimilarProductsSheet.this.styleTab(tab, false);
            }
        });

        // Bound to the view lifecycle, so updates stop once the view is destroyed and reach
        // getBinding() only while a view exists.
        getSimilarsViewModel().getSimilarProductsLiveData().observe(getViewLifecycleOwner(), pair -> onSimilarProductsLoaded(this, pair));
        // A null variant code is sent as an empty string.
        getSimilarsViewModel().loadSimilarProducts(getArgs().getProductId(), getArgs().getVariantCode() != null ? getArgs().getVariantCode() : "", getArgs().getProductGroupId());
    }

    /**
     * Valid only while the view exists, because the binding factory calls requireView().
     */
    public final SheetSimilarProductsBinding getBinding() {
        return (SheetSimilarProductsBinding) binding.getValue(this, propertyDelegates[0]);
    }

    public final SimilarProductsViewModel getSimilarsViewModel() {
        return (SimilarProductsViewModel) similarsViewModel.getValue();
    }

    public final FavoriteViewModel getFavoriteViewModel() {
        return (FavoriteViewModel) favoriteViewModel.getValue();
    }

    public final SheetArgs getArgs() {
        return (SheetArgs) argsLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never set, so the trailing
     * return null is not reached.
     */
    public final AnalyticsHub getAnalyticsManager() {
        AnalyticsHub analyticsHubVar = analyticsManager;

        if (analyticsHubVar != null) {
            return analyticsHubVar;
        }

        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");

        return null;
    }

    /**
     * Same rule as getAnalyticsManager: it throws while spHelper is null.
     */
    public final CountryAndLanguagePreferences getSpHelper() {
        CountryAndLanguagePreferences preferences = spHelper;

        if (preferences != null) {
            return preferences;
        }

        Intrinsics.throwUninitializedPropertyAccessException("spHelper");

        return null;
    }

    @Override
    public boolean getUseLine() {
        return useLine;
    }

    @Override
    public String screenName() {
        // Fixed screen name used by the base fragment.
        return "Product Similar List";
    }

    /**
     * Clears the view cache after the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Releases the tab mediator, tab listeners and pager adapter when the binding is cleared.
    private final class TabDetachListener extends Lambda implements Function1 {
        TabDetachListener() {
            super(1);
        }

        /**
         * Detaches before nulling so the tab layout stops following the pager, then removes
         * selection listeners and the adapter so none of them outlive the view.
         */
        public final void invoke(SheetSimilarProductsBinding it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TabLayoutMediator mediator = tabLayoutMediator;
            if (mediator != null) {
                mediator.detach();
            }
            tabLayoutMediator = null;
            it.tabLayout.clearOnTabSelectedListeners();
            it.viewPager.setAdapter(null);
        }

        @Override
        public Object invoke(Object o) {
            invoke((SheetSimilarProductsBinding) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the factory for the similars view model only when that view model is first created.
     */
    private final class SimilarsFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        SimilarsFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return SimilarProductsSheet.this.getVFactory();
        }
    }

    /**
     * Supplies the same getVFactory() factory for the favorite view model, also on first access.
     */
    private final class CommentViewModelOwnerProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        CommentViewModelOwnerProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return SimilarProductsSheet.this.getVFactory();
        }
    }

    /**
     * Adapter callback for like events on listed products.
     */
    private final class LikeEventHandler extends Lambda implements Function1 {
        LikeEventHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((LikeEvent) o);
            return Unit.INSTANCE;
        }

        /**
         * Needs spHelper set; the customer token and the SimilarListings page go with every like
         * event.
         */
        public final void invoke(LikeEvent likeEvent) {
            Intrinsics.checkNotNullParameter(likeEvent, "likeEvent");
            SimilarProductsSheet sheet = SimilarProductsSheet.this;
            // Passes the favorite view model, the current token and the SimilarListings page to
            // the shared like handler.
            FavoriteLikeHelper.handleLike(sheet, sheet.getFavoriteViewModel(), SimilarProductsSheet.this.getSpHelper().getToken(), likeEvent,
                    WishlistCollectionEventPage.SimilarListings);
        }
    }

    /**
     * Adapter callback for item clicks that carry a web link.
     */
    private final class SearchLinkHandler extends Lambda implements Function1 {
        SearchLinkHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((HomeAdapter.ClickEvent) o);
            return Unit.INSTANCE;
        }

        public final void invoke(HomeAdapter.ClickEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            String link = it.getWebLink();
            // Clicks without a web link are ignored.
            if (link != null) {
                SimilarProductsSheet.this.openWebLink(link);
            }
        }
    }
}
