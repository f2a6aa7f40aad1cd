/*
 * Shows the user's favorite products in a RecyclerView, or a NoDataView prompt when there are none
 * or the user is logged out. onViewCreated builds the adapter, takes FavoriteViewModel and
 * FavoriteAniViewModel from the injected factory and observes their data: favorite products go to
 * the adapter through addItem, and similar products go through addItems behind a header string.
 * onResume registers with the EventBus and either asks the view model to fetch favorites or shows
 * the login prompt. onPause unregisters, so click and delete events are handled only while the
 * fragment is resumed. A click opens the fragment built from the event's link, and a delete is
 * passed to the view model.
 */
package com.rallemex.rallemex.favorite;

import android.os.BaseBundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.utility.ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1;
import com.base.views.NoDataView;
import com.rallemex.rallemex.favorite.adapter.viewholder.FavoriteViewHolder;
import com.rallemex.rallemex.favorite.event.FavoriteDeleteEvent;
import com.rallemex.rallemex.favorite.event.FavoriteItemClick;
import com.rallemex.rallemex.home.model.HomeSectionGlobal;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.core.CoreFragment;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FavoriteAniViewModel;
import unnamed.MultiTypeAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.FavoritesHolder;
import unnamed.FragmentBackStack;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLegalPermission;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.Delegates;
import unnamed.NavControllerExtensionsKt;
import kotlin.Pair;
import unnamed.PreferenceHelper;
import unnamed.FavoriteViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewIds2;
import unnamed.StringViewHolder;
import unnamed.AdapterBuilder;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.BaseActivity;
import unnamed.DeepLinkDestination;
import unnamed.AnalyticsHub;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class FavoriteFragment extends CoreFragment implements NavigationBarView.OnItemReselectedListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Nothing in this class assigns it, so it must be set before onResume or showNoData run;
     * getSpHelper throws while it is null.
     */
    public PreferenceHelper spHelper;

    /**
     * Supplies both view models in onViewCreated, so it must be set before the view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public FavoriteViewModel viewModel;
    /**
     * Maps a view id to the view found under getView(), so each id is looked up in the hierarchy
     * once per view lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public FavoriteAniViewModel aniViewModel;
    /**
     * Built in initAdapter and also read by AdapterRefreshObserver and the observer callbacks
     * through access$getAdapter$p; every reader throws while it is still null.
     */
    public MultiTypeAdapter adapter;

    public AnalyticsHub analyticsHub;

    @Override // com.seltavel.core.CoreFragment
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override // com.seltavel.core.CoreFragment
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            if (view == null) {
                return null;
            }
            cache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming "spHelper" when unset, so the trailing
     * return null is never reached.
     */
    public final PreferenceHelper getSpHelper() {
        PreferenceHelper preferenceHelper = this.spHelper;
        if (preferenceHelper != null) {
            return preferenceHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spHelper");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Static target of the no-data button for logged-in users, which navigates to the product list
     * route with no arguments.
     */
    public static final void openProductList(FavoriteFragment favoriteFragment, View view) {
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        NavControllerExtensionsKt.navigateToRoute(NavHostFragment.findNavController(favoriteFragment), DeepLinkDestination.PRODUCT_LIST.getRoute(), null, false, false, false);
    }

    /**
     * Static target of the no-data button for logged-out users, which navigates to the login
     * route.
     */
    public static final void openLogin(FavoriteFragment favoriteFragment, View view) {
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        NavControllerExtensionsKt.navigateToRoute(NavHostFragment.findNavController(favoriteFragment), DeepLinkDestination.LOGIN.getRoute(), null, false, false, false);
    }

    /**
     * Chooses the body text, button text and click target from the login state: logged-in users
     * get the empty-favorites text and a link to the product list, others the logged-out text and
     * a login button. Both branches end by making the view visible. Callers hide the RecyclerView
     * themselves.
     */
    public final void showNoData() {
        if (getSpHelper().isLoggedIn()) {
            String string_text_nodata = getString(R.string.favorite_text_nodata);
            Intrinsics.checkNotNullExpressionValue(string_text_nodata, "getString(R.string.favorite_text_nodata)");
            ((NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData)).setBody(string_text_nodata);
            NoDataView noDataView = (NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData);
            String string_btn_nodata = getString(R.string.favorite_btn_nodata);
            Intrinsics.checkNotNullExpressionValue(string_btn_nodata, "getString(R.string.favorite_btn_nodata)");
            noDataView.setButtonText(string_btn_nodata);
            ((NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    FavoriteFragment.openProductList(FavoriteFragment.this, view);
                }
            });
        } else {
            String string_text_nodata_logout = getString(R.string.favorite_text_nodata_logout);
            Intrinsics.checkNotNullExpressionValue(string_text_nodata_logout, "getString(R.string.favorite_text_nodata_logout)");
            ((NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData)).setBody(string_text_nodata_logout);
            NoDataView noDataView = (NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData);
            String string_login = getString(R.string.login);
            Intrinsics.checkNotNullExpressionValue(string_login, "getString(R.string.login)");
            noDataView.setButtonText(string_login);
            ((NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    FavoriteFragment.openLogin(FavoriteFragment.this, view);
                }
            });
        }
        ((NoDataView) _$_findCachedViewById(ViewIds2.favoriteNoData)).setVisibility(View.VISIBLE);
    }

    /**
     * Maps ProductViewModel items to FavoriteViewHolder and String items to StringViewHolder. The
     * String mapping lets the similar-products header render as a row. It must run before the
     * observers or onResume touch the adapter.
     */
    public final void initAdapter() {
        MultiTypeAdapter builtAdapter = new AdapterBuilder()
                .addMapping(R.layout.product_item_single, FavoriteViewHolder.class, ProductViewModel.class)
                .addMapping(R.layout.list_item_home_section, StringViewHolder.class, String.class).execute();
        Intrinsics.checkNotNullExpressionValue(builtAdapter, "GenericAdapterBuilder()\n\u2026               .execute()");
        this.adapter = builtAdapter;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds2.favoriteRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        MultiTypeAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Subscribe
    public final void onFavoriteClickEvent(FavoriteItemClick favoriteItemClick) {
        Intrinsics.checkNotNullParameter(favoriteItemClick, "event");
        // Analytics are sent only when the click carries a widget name. Product code and sequence
        // must then be non-null or the checks throw, and an empty string is passed as the second
        // argument.
        if (favoriteItemClick.getWidgetName() != null) {
            FavoriteAniViewModel aniModel = this.aniViewModel;
            if (aniModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aniViewModel");
                aniModel = null;
            }
            String productCode = favoriteItemClick.getProductCode();
            Intrinsics.checkNotNullExpressionValue(productCode, "event.productCode");
            String widgetName = favoriteItemClick.getWidgetName();
            Intrinsics.checkNotNullExpressionValue(widgetName, "event.widgetName");
            Number widgetSequence = favoriteItemClick.getWidgetSequence();
            Intrinsics.checkNotNullExpressionValue(widgetSequence, "event.widgetSequence");
            aniModel.sendProductClickEvent(productCode, "", widgetName, widgetSequence.intValue());
        }
        Fragment fragment = null;
        BaseActivity coreFragmentActivity = getCoreFragmentActivity();
        if (coreFragmentActivity != null) {
            String link = favoriteItemClick.getLink();
            Intrinsics.checkNotNullExpressionValue(link, "event.link");
            // Stays null when no BaseActivity is attached. checkNotNull below then throws.
            fragment = coreFragmentActivity.createFragment(link);
        }
        // The shared element pairs a view with its transition name. The name is written into the
        // detail fragment's arguments and both go into the navigator extras for the shared-element
        // transition.
        if ((fragment instanceof ProductDetailFragment) && favoriteItemClick.getSharedElement() != null) {
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) fragment;
            BaseBundle arguments = productDetailFragment.getArguments();
            // With no arguments bundle, the name is not stored, but the fragment is still pushed
            // with the transition extras.
            if (arguments != null) {
                arguments.putString("transitionName", favoriteItemClick.getSharedElement().second);
            }
            putFragmentToBackStack(productDetailFragment, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(favoriteItemClick.getSharedElement().first, favoriteItemClick.getSharedElement().second)));
            return;
        }
        Intrinsics.checkNotNull(fragment);
        // Any other destination, or a product detail without a shared element, goes onto the back
        // stack with no transition extras.
        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this, fragment, null, null, 6, null);
    }

    /**
     * Sticky delivery on the main thread means a delete posted while this fragment was
     * unregistered arrives when onResume registers again. Removing the sticky event first stops it
     * from being handled again on every later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onFavoriteDeleteEvent(FavoriteDeleteEvent favoriteDeleteEvent) {
        Intrinsics.checkNotNullParameter(favoriteDeleteEvent, "event");
        EventBus.getDefault().removeStickyEvent(favoriteDeleteEvent);
        FavoriteViewModel favoriteViewModel = this.viewModel;
        if (favoriteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            favoriteViewModel = null;
        }
        // Passes the product code, id and list position so the view model can drop the entry and
        // notify the list.
        favoriteViewModel.removeFavoriteAndNotify(favoriteDeleteEvent.getProductCode(), favoriteDeleteEvent.getProductId(), favoriteDeleteEvent.getPosition());
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
    public void onNavigationItemReselected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds2.favoriteRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "favoriteRecyclerView");
        UIUtilsKt.smoothScrollToPosition(recyclerView, 0, 15f);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Pairs with register in onResume. EventBus throws when one subscriber is registered
        // twice, so skipping this would make the next onResume fail.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override // com.seltavel.core.CoreFragment
    public void onViewCreated() {
        // The adapter must exist before the observers below or onResume use it.
        initAdapter();
        // Both view models come from the same factory and are held in fields read by the event
        // handlers and onResume.
        this.viewModel = (FavoriteViewModel) viewModel(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), getViewModelFactory());
        this.aniViewModel = (FavoriteAniViewModel) viewModel(Reflection.getOrCreateKotlinClass(FavoriteAniViewModel.class), getViewModelFactory());
        FavoriteViewModel favoriteViewModel = this.viewModel;
        FavoriteAniViewModel aNIViewModel = null;
        if (favoriteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            favoriteViewModel = null;
        }
        observe(favoriteViewModel.getProductsLiveData(), new Function1<List<? extends ProductViewModel>, Unit>() {
            @Override
            public Unit invoke(List<? extends ProductViewModel> productViewModelList) {
                handleProducts(productViewModelList);
                return Unit.INSTANCE;
            }

            public final void handleProducts(List<? extends ProductViewModel> list) {
                // Either a null or empty list or an empty product set in the shared
                // FavoritesHolder state shows the empty prompt, even if the other source has
                // products.
                if (list == null || list.isEmpty() || FavoritesHolder.Companion.getFavoritesState().getProducts().isEmpty()) {
                    ((RecyclerView) FavoriteFragment.this._$_findCachedViewById(ViewIds2.favoriteRecyclerView)).setVisibility(View.GONE);
                    FavoriteFragment.access$showNoData(FavoriteFragment.this);
                }
                else {
                    ((RecyclerView) FavoriteFragment.this._$_findCachedViewById(ViewIds2.favoriteRecyclerView)).setVisibility(View.VISIBLE);
                    ((NoDataView) FavoriteFragment.this._$_findCachedViewById(ViewIds2.favoriteNoData)).setVisibility(View.GONE);
                    // Copies the observed list into a new ArrayList before handing it to the
                    // adapter.
                    ArrayList products = new ArrayList();
                    products.addAll(list);
                    MultiTypeAdapter currentAdapter = FavoriteFragment.access$getAdapter$p(FavoriteFragment.this);
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        currentAdapter = null;
                    }
                    currentAdapter.addItem(products);
                }
            }
        });
        FavoriteAniViewModel aniModel = this.aniViewModel;
        if (aniModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aniViewModel");
        } else {
            aNIViewModel = aniModel;
        }
        observe(aNIViewModel.getSimilarProducts(), new Function1<HomeSectionGlobal, Unit>() {
            @Override
            public Unit invoke(HomeSectionGlobal homeSectionGlobal) {
                handleSimilarProducts(homeSectionGlobal);
                return Unit.INSTANCE;
            }

            public final void handleSimilarProducts(HomeSectionGlobal homeSectionGlobal) {
                // Similar products are added only when the section has entries. The header string
                // goes first so StringViewHolder renders it above the products.
                if (homeSectionGlobal != null && !homeSectionGlobal.getList().isEmpty()) {
                    ArrayList items = new ArrayList();
                    items.add(FavoriteFragment.this.getString(R.string.favorite_similar_product_section));
                    items.addAll(homeSectionGlobal.getList());
                    MultiTypeAdapter currentAdapter = FavoriteFragment.access$getAdapter$p(FavoriteFragment.this);
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        currentAdapter = null;
                    }
                    currentAdapter.addItems(items);
                }
            }
        });
        Delegates legalPermissionDelegates = Delegates.INSTANCE;
        // Starting from the current permission state means the first refresh fires only on a real
        // change, not on registration.
        Boolean initialPermission = ImageLegalPermission.isAllowed(ImageLegalPermission.getState());
        AdapterRefreshObserver permissionObserver = new AdapterRefreshObserver(initialPermission, this);
        // Refreshes the list whenever the image legal permission state changes
        getLifecycle().addObserver(new ImageLegalPermissionUtilsKt$observeLegalPermissionDelegate$1(permissionObserver));
        // Subscribes the same observer to permission changes, while the lifecycle observer above
        // is given it as well.
        ImageLegalPermission.addObserver(permissionObserver);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Registration happens after super.onResume and is undone in onPause. Sticky delete events
        // waiting on the bus are delivered during this call.
        super.onResume();
        EventBus.getDefault().register(this);
        MultiTypeAdapter currentAdapter = this.adapter;
        FavoriteViewModel favoriteViewModel = null;
        if (currentAdapter != null) {
            // Passes null to the adapter before favorites are reloaded or the prompt is shown.
            currentAdapter.addItem(null);
            if (getSpHelper().isLoggedIn()) {
                FavoriteViewModel productSearchSource2 = this.viewModel;
                if (productSearchSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                } else {
                    favoriteViewModel = productSearchSource2;
                }
                // Logged-in users load favorites through the view model, and the products observer
                // then decides between the list and the empty prompt.
                favoriteViewModel.getFavoritesFromNetwork(false, true);
                return;
            }
            ((RecyclerView) _$_findCachedViewById(ViewIds2.favoriteRecyclerView)).setVisibility(View.GONE);
            showNoData();
            return;
        }
        // A null adapter here means onViewCreated has not run, and this throws.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public FavoriteFragment() {
        super(false);
    }

    /**
     * Static accessors that let AdapterRefreshObserver and the observer callbacks reach the
     * adapter and showNoData. The adapter may still be null before initAdapter runs.
     */
    public static final MultiTypeAdapter access$getAdapter$p(FavoriteFragment favoriteFragment) {
        return favoriteFragment.adapter;
    }

    public static final void access$showNoData(FavoriteFragment favoriteFragment) {
        favoriteFragment.showNoData();
    }

    @Override // com.seltavel.core.CoreFragment
    public Integer layout() {
        return Integer.valueOf(R.layout.favorite_fragment);
    }

    @Override // com.seltavel.core.CoreFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed makes a recreated view be searched afresh instead
        // of returning views from the old hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override // com.seltavel.core.CoreFragment
    public String screenName() {
        return "Favorites";
    }
}
