/*
 * Hosts the clap home screen: a RecyclerView fed by CategoryAdapter with rows from
 * ClapHomeViewModel, plus an optional ClapPopup whose pause and resume follow the fragment.
 * Loading runs as a chain of observers: getHome fills the row list, its done signal starts the
 * recently viewed load in HomeSectionsViewModel2, and each section from that load is appended to
 * the clap view model. The adapter, layout manager and view models are created lazily on first
 * use, so the injected fields must be set before then. Static accessors let LikeClickHandler and
 * PopupHandler reach the like action and the popup field.
 */
package com.rallemex.rallemex.clap.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.rallemex.home.model.HomeSectionGlobal;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.WishlistCollectionEventPage;
import com.seltavel.core.CoreFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryAdapter;
import unnamed.ClapHomeViewModel;
import unnamed.ClapPopup;
import unnamed.CountryAndLanguagePreferences;
import unnamed.FavoriteActions;
import kotlin.jvm.functions.Function0;
import unnamed.HomeSectionsViewModel2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AnalyticsHub;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.FavoriteViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class ClapHomeFragment extends CoreFragment {

    /**
     * Read through getSpHelper, which throws while this is null; likeClick needs it for the
     * language code.
     */
    public CountryAndLanguagePreferences spHelper;
    /**
     * Needed by all three view model lazies; getViewModelFactory throws if it is still null when
     * any of them is first read.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Passed into CategoryAdapter when the adapter is first created, so it must be set by then.
     */
    public AnalyticsHub analyticsManager;

    /**
     * Popup currently on screen, set by PopupHandler and reset to null when that popup is
     * dismissed; null means nothing to pause or resume.
     */
    public ClapPopup popup = null;

    public ClapHomeFragment() {

    }

    @Override
    public Integer layout() {

        return R.layout.fragment_clap_home;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        // Reading the field once keeps the null check and the call on the same value; the popup is
        // paused before the fragment's own onPause runs.
        ClapPopup popup = this.popup;
        if (popup != null) {
            popup.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the adapter's favorite state on every resume, and creates the adapter here if
        // nothing has read it yet.
        getAdapter().updateFavorites();
        // The popup resumes only after the fragment has resumed, the reverse of the pause order.
        ClapPopup popup = this.popup;
        if (popup != null) {
            popup.resume();
        }
    }

    //Screen name
    @Override
    public String screenName() {

        return null;
    }


    @Override
    public void onViewCreated() {

        ((RecyclerView) _$_findCachedViewById(ViewIds2.clapHomeRv)).setLayoutManager(getLayoutManager());
        ((RecyclerView) _$_findCachedViewById(ViewIds2.clapHomeRv)).setAdapter(getAdapter());
        // getHome starts the load chain that the observers below continue.
        ClapHomeViewModel clapHomeViewModel = getClapViewModel();
        clapHomeViewModel.getHome();
        observe(clapHomeViewModel.getRowList(), data -> {
            getAdapter().submitList(data);
            return Unit.INSTANCE;
        });
        // The recently viewed request starts only once the home load reports done.
        observe(clapHomeViewModel.getDone(), it -> {
            getSectionViewModel().loadRecentlyViewedProducts();
            return Unit.INSTANCE;
        });
        // Each value emitted here is handed to appendSections on the clap view model.
        observe(getSectionViewModel().recentlyViewedSectionOrNull(), it -> {
            getClapViewModel().appendSections(it);
            return Unit.INSTANCE;
        });
    }

    public final FavoriteViewModel getFavoriteViewModel() {
        // Resolving the lazy on first call requires viewModelFactory to be set.
        return (FavoriteViewModel) favoriteViewModel.getValue();
    }

    public final void likeClick(LikeEvent event) {
        // The like goes through FavoriteActions with the current language code and ClapHome as the
        // page value.
        FavoriteActions.INSTANCE.likeProduct(this, getFavoriteViewModel(), getSpHelper().getLanguageCode(), event, WishlistCollectionEventPage.ClapHome);
    }
    public final ClapHomeViewModel getClapViewModel() {
        return (ClapHomeViewModel) clapViewModel.getValue();
    }

    public final HomeSectionsViewModel2 getSectionViewModel() {
        return (HomeSectionsViewModel2) sectionViewModel.getValue();
    }

    public final CategoryAdapter getAdapter() {
        return (CategoryAdapter) adapter.getValue();
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager.getValue();
    }

    /**
     * Each of these three getters returns its field when set and otherwise throws
     * UninitializedPropertyAccessException naming the property; the return null after it is never
     * reached.
     */
    public final AnalyticsHub getAnalyticsManager() {
        AnalyticsHub analyticsManager = this.analyticsManager;
        if (analyticsManager != null) {
            return analyticsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        return null;
    }

    public final CountryAndLanguagePreferences getSpHelper() {
        CountryAndLanguagePreferences spHelper = this.spHelper;
        if (spHelper != null) {
            return spHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spHelper");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    // Accessors used by the click and popup handlers
    public static final CategoryAdapter accessAdapter(ClapHomeFragment fragment) {
        return fragment.getAdapter();
    }

    /**
     * getPopup and setPopup are how PopupHandler reads and replaces the popup field.
     */
    public static final ClapPopup getPopup(ClapHomeFragment fragment) {
        return fragment.popup;
    }

    public static final ClapHomeViewModel accessClapViewModel(ClapHomeFragment fragment) {
        return fragment.getClapViewModel();
    }

    public static final HomeSectionsViewModel2 accessSectionViewModel(ClapHomeFragment fragment) {
        return fragment.getSectionViewModel();
    }

    /**
     * LikeClickHandler calls this to run likeClick on its receiver fragment.
     */
    public static final void dispatchLike(ClapHomeFragment fragment, LikeEvent event) {
        fragment.likeClick(event);
    }

    public static final void setPopup(ClapHomeFragment fragment, ClapPopup popup) {
        fragment.popup = popup;
    }

    /**
     * Field initializers run at construction, but each lambda body runs only on the first
     * getValue; this one calls requireContext, so it must first be read while the fragment is
     * attached.
     */
    public final Lazy<LinearLayoutManager> layoutManager = LazyKt.lazy(new Function0<LinearLayoutManager>() {
        @Override
        public LinearLayoutManager invoke() {
            return new LinearLayoutManager(requireContext());
        }
    });

    /**
     * The adapter is built once and kept for the fragment's lifetime, with the analytics hub and
     * the like, route and popup handlers each bound to this fragment.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<CategoryAdapter>() {
        @Override
        public CategoryAdapter invoke() {
            return new CategoryAdapter(getAnalyticsManager(), new LikeClickHandler(ClapHomeFragment.this), new RouteHandler(ClapHomeFragment.this), new PopupHandler(ClapHomeFragment.this));
        }
    });

    /**
     * All three view models come from the viewModel helper of CoreFragment with the injected
     * factory, so a missing factory fails on the first read of any of them.
     */
    public final Lazy clapViewModel = LazyKt.lazy(new Function0<ClapHomeViewModel>() {

        @Override
        public ClapHomeViewModel invoke() {
            return (ClapHomeViewModel) viewModel(Reflection.getOrCreateKotlinClass(ClapHomeViewModel.class), getViewModelFactory());
        }
    });

    public final Lazy sectionViewModel = LazyKt.lazy(new Function0<HomeSectionsViewModel2>() {
        @Override
        public HomeSectionsViewModel2 invoke() {
            return (HomeSectionsViewModel2) viewModel(Reflection.getOrCreateKotlinClass(HomeSectionsViewModel2.class), getViewModelFactory());
        }
    });
    public final Lazy favoriteViewModel = LazyKt.lazy(new Function0<FavoriteViewModel>() {
        @Override
        public FavoriteViewModel invoke() {
            return (FavoriteViewModel) viewModel(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), getViewModelFactory());
        }
    });

    @Override
    public View _$_findCachedViewById(int i) {
        // Lookups try the cache first; on a miss they search the current root view and store only
        // non-null results, so a missing id or absent view returns null and is searched again next
        // time.
        Map<Integer, View> cachedViews = this.cachedViews;
        View view = cachedViews.get(i);
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                cachedViews.put(i, view);
            }
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops the cache from returning views of the old
        // hierarchy once a new view is created.
        _$_clearFindViewByIdCache();
    }

    /**
     * Declared last but initialized at construction like the other fields, so it exists before any
     * lookup.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
}
