/*
 * Lets the user pick a city, district or address by typing a query, then verifies the choice and
 * stores it for the rest of the app. Typing in the menu's search field is debounced on a Handler.
 * Each settled query filters the local list and, for longer input, asks AddressSearchViewModel for
 * suggestions, which swap a district adapter into the RecyclerView. Row clicks arrive as EventBus
 * events while the fragment is resumed and mostly lead to verifyAddress; the verify observers
 * write country, city, state and postal code to preferences and call confirmSelection, which posts
 * a CityModel to SharedViewModel and then goes back or, in the detail flow, changes region first.
 * The selection lives in selectedCityId, districtName, addressName and fullAddress, and the launch
 * flags from the arguments choose between the comment, detail and search-address flows.
 * onViewCreated assigns the view models that the menu and event handlers read; before that,
 * reading them throws.
 */
package com.rallemex.rallemex.citysearch;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.PreCheckoutFragment;
import com.rallemex.rallemex.citysearch.adapter.AddressViewHolder;
import com.rallemex.rallemex.citysearch.adapter.DistrictViewHolder;
import com.rallemex.rallemex.citysearch.adapter.TextViewHolder;
import com.rallemex.rallemex.citysearch.adapter.TextViewHolderHeader;
import com.rallemex.rallemex.citysearch.model.CityDistrictModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AddressSecondaryViewModel;
import com.seltavel.codex.models.AddressVerifyViewModel;
import com.seltavel.codex.models.AddressViewModel;
import com.seltavel.codex.models.CityModel;
import com.seltavel.codex.models.CityViewModel;
import com.seltavel.codex.models.CountryAndLanguageModel;
import com.seltavel.codex.models.DistrictViewModel;
import com.seltavel.codex.models.SearchAddressVerifyResponse;
import com.seltavel.util.UIUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressSearchViewModel;
import unnamed.CartHolder;
import unnamed.LocationPrefs;
import kotlin.collections.CollectionsKt;
import unnamed.CountryAndLanguagePreferences;
import unnamed.MultiTypeAdapter;
import unnamed.AdapterBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentArgumentsUtils;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.functions.Function1;
import unnamed.LimitsProvider;
import kotlin.Pair;
import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewIds2;
import androidx.lifecycle.MutableLiveData;

public final class CitySearchFragment extends PreCheckoutFragment {
    /**
     * Factory instance whose newInstance writes the launch flags under the argument keys that
     * onViewCreated reads.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Read only through getSpHelper, which throws while this is still null.
     */
    public CountryAndLanguagePreferences spHelper;
    /**
     * Views looked up by id in the fragment's current view, filled by _$_findCachedViewById and
     * emptied in onDestroyView so no view outlives its layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public AddressSearchViewModel cityViewModel;
    /**
     * Main list adapter: String items render as headers, and addresses, secondary addresses and
     * districts each get their own layout. withFilter provides the filter that every settled query
     * is run through.
     */
    public final MultiTypeAdapter adapter = new AdapterBuilder()
            .register(R.layout.city_search_row_header_textview, TextViewHolderHeader.class, String.class)
            .register(R.layout.city_search_row_address, AddressViewHolder.class, AddressViewModel.class)
            .register(R.layout.city_search_row_textview, TextViewHolder.class, AddressSecondaryViewModel.class)
            .register(R.layout.city_search_row_district_textview, TextViewHolder.class, DistrictViewModel.class)
            .withFilter().build();
    /**
     * Adapter for server suggestions, rebuilt from scratch each time a non-empty suggestion list
     * arrives; null until the first one.
     */
    public MultiTypeAdapter districtAdapter;
    /**
     * Launch flags read from the arguments in onViewCreated. isFromComment switches storage to the
     * comment city value, isFromDetail makes confirmSelection change region instead of going back,
     * and isFromSearchAddress skips the initial address load and the saved tag and verifies
     * clicked suggestions with the last flag true.
     */
    public boolean isFromComment;
    public boolean isFromProductList;
    public boolean isFromDetail;
    public boolean isFromGift;
    public boolean isFromSearchAddress;
    public SharedViewModel sharedViewModel;
    /**
     * Debounce delay in milliseconds; 800 until onViewCreated replaces it from LimitsProvider.
     */
    public long searchDelay = 800;
    public EditText searchInput;
    /**
     * Trimmed text of the latest keystroke, compared with the next one to decide whether the
     * header loader shows.
     */
    public String lastQuery = "";
    /**
     * Created with the constructing thread's Looper, so debounced searches run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * The one debounced search that may still be queued; each keystroke removes it and posts a new
     * one, and onPause removes it.
     */
    public Runnable pendingSearch;
    /**
     * True while a suggestion request is in flight: set just before suggestAddress and cleared
     * when suggestions arrive. showLoading and hideLoading read it to use the header loader
     * instead of the base indicator.
     */
    public boolean loading;
    /**
     * District being refined by row clicks; when null, onRowClicked(CityViewModel) throws and
     * address rows are verified directly.
     */
    public CityDistrictModel selectedDistrict;
    public ProgressBar cityHeaderLoader;
    public ViewGroup cityTagContainer;
    public TextView cityTagText;
    /**
     * Selection state that saveSelectedCity copies into a CityModel. districtName is filled from
     * region id lists (getRegionIdList, getRegionIdListStr), not from a name.
     */
    public Integer selectedCityId;
    public String fullAddress;
    public String addressName;
    public String districtName;

    /**
     * Undoes the current choice: posts null to whichever city value the flow uses, drops the cart
     * item's store, hides the tag and reopens the keyboard on the search field. The root view
     * stays unclickable between the first and last steps, and a missing sharedViewModel throws.
     */
    public final void clearSelection() {
        final LinearLayout root = (LinearLayout) _$_findCachedViewById(ViewIds2.root);
        if (root != null) {
            root.setClickable(false);
        }
        if (this.isFromComment) {
            SharedViewModel sharedViewModel = this.sharedViewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                sharedViewModel = null;
            }
            final MutableLiveData<CityModel> it = sharedViewModel.getCityModelLiveData();
            if (it != null) {
                it.postValue(null);
            }
        } else {
            SharedViewModel sharedViewModel = this.sharedViewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                sharedViewModel = null;
            }
            sharedViewModel.getCityLiveData().postValue(null);
        }
        final CartHolder.CartItem cartItem = CartHolder.getInstance().getCartItem();
        if (cartItem != null) {
            cartItem.setStore(null);
        }
        // With null, updateCityTag hides the tag and shows the search field again.
        updateCityTag(null);
        final LinearLayout root2 = (LinearLayout) _$_findCachedViewById(ViewIds2.root);
        if (root2 != null) {
            root2.setClickable(true);
        }
        UIUtilsKt.openKeyboard(this, this.searchInput);
    }

    /**
     * saveSelectedCity runs first, so the CityModel is posted before the cart refresh and before
     * any navigation. In the detail flow it calls changeRegion and leaves the choice between
     * checkout and going back to the regionChanged observer; otherwise it goes back at once.
     */
    public final void confirmSelection() {
        saveSelectedCity();
        final CartHolder cartHolder = CartHolder.getInstance();
        // Mask 1 leaves the flag at its default value.
        cartHolder.refreshCart();
        if (this.isFromDetail) {
            AddressSearchViewModel cityViewModel = this.cityViewModel;
            if (cityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                cityViewModel = null;
            }
            cityViewModel.changeRegion();
        }
        else {
            pressBack();
        }
    }

    /**
     * Opening the keyboard is posted to the view so it runs after the focus change is handled;
     * losing focus does nothing.
     */
    public static final void onSearchFocusChanged(final CitySearchFragment fragment, final View view, final boolean hasFocus) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hasFocus) {
            view.post(() -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UIUtilsKt.openKeyboard(fragment, view);
            });
        }
    }

    /**
     * Tapping the city tag discards the selection and returns to typing.
     */
    public static final void onCityTagClicked(final CitySearchFragment fragment, final View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.clearSelection();
    }

    /**
     * Needs the fragment's view: cs_rv is used without a null check, so a missing view fails here.
     * Called from onViewCreated before any observer is registered.
     */
    public final void initAdapter() {
        final RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds2.cs_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.addItemDecoration(RecyclerViewExtensionsKt.dividerDecoration(this.requireContext()));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Handles a tap on a saved address: its city key becomes selectedCityId (a missing city or key
     * throws), its address line becomes both display names, and verifyAddress also receives its
     * coordinates.
     */
    @Subscribe
    public final void onAddressClicked(final AddressViewModel pAddressViewModel) {
        Intrinsics.checkNotNullParameter(pAddressViewModel, "pAddressViewModel");
        final Integer cityId = pAddressViewModel.getCity() != null ? pAddressViewModel.getCity().getKey() : null;
        Intrinsics.checkNotNull(cityId);
        this.selectedCityId = cityId;
        final String address = pAddressViewModel.getAddressLine();
        this.addressName = address;
        this.fullAddress = address;
        AddressSearchViewModel cityViewModel = this.cityViewModel;
        if (cityViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel = null;
        }
        Intrinsics.checkNotNullExpressionValue(address, "lAddress");
        // Mask 32 leaves the last flag at its default value.
        cityViewModel.verifyAddress(address, null, pAddressViewModel.getLatitude(), pAddressViewModel.getLongitude(), this.selectedCityId, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu, which builds the search field, is never called.
        this.setHasOptionsMenu(true);
    }

    /**
     * Wires the search action view: it finds the input, header loader and tag views, sets the
     * hint, restores the tag for an earlier choice, opens the keyboard if allowed and installs the
     * debounced text listener. The loader and tag views must exist or the checks throw; the search
     * input may be missing and is null-checked before use.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_city_search, menu);
        final MenuItem actionItem = menu.findItem(R.id.action_city_search);
        final View actionView = actionItem.getActionView();
        this.searchInput = (EditText)actionView.findViewById(R.id.city_search_et_search);
        final View findViewById = actionView.findViewById(R.id.city_search_loader);
        Intrinsics.checkNotNullExpressionValue(findViewById, "actionView.findViewById(R.id.city_search_loader)");
        this.cityHeaderLoader = (ProgressBar)findViewById;
        final View findViewById2 = actionView.findViewById(R.id.city_search_rl_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "actionView.findViewById(R.id.city_search_rl_tag)");
        this.cityTagContainer = (ViewGroup)findViewById2;
        final View findViewById3 = actionView.findViewById(R.id.city_search_tv_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "actionView.findViewById(R.id.city_search_tv_tag)");
        this.cityTagText = (TextView)findViewById3;
        final EditText searchInput = this.searchInput;
        if (searchInput != null) {
            // Uses the configured hint only when settings exist and the hint is non-empty;
            // otherwise the productlist_citysearch string.
            searchInput.setHint(this.getSpHelper().getCitySearchSettings() != null ? (TextUtils.isEmpty((CharSequence)this.getSpHelper().getCitySearchSettings().getHint()) ? this.getString(R.string.productlist_citysearch) : this.getSpHelper().getCitySearchSettings().getHint()) : this.getString(R.string.productlist_citysearch));
        }
        final EditText searchInput2 = this.searchInput;
        if (searchInput2 != null) {
            searchInput2.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(this, view, hasFocus));
        }
        // Show the previously selected district as a tag; the comment flow has its own city value.
        districtTag: {
            // Comment flow outside search-address mode: tag the comment city value's district name
            // if it is non-empty. Example: a comment value whose district name is empty falls
            // through to the getCityLiveData check below.
            if (!this.isFromSearchAddress && this.isFromComment) {
                SharedViewModel sharedViewModel = this.sharedViewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    sharedViewModel = null;
                }
                final LiveData<CityModel> cityModelLiveData = sharedViewModel.getCityModelLiveData();
                CityModel cityModel;
                CharSequence commentDistrictName;
                if (cityModelLiveData != null && (cityModel = cityModelLiveData.getValue()) != null) {
                    commentDistrictName = cityModel.getDistrictName();
                }
                else {
                    commentDistrictName = null;
                }
                if (commentDistrictName != null && commentDistrictName.length() != 0 && !this.isFromSearchAddress) {
                    SharedViewModel sharedViewModel2 = this.sharedViewModel;
                    if (sharedViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        sharedViewModel2 = null;
                    }
                    final LiveData<CityModel> cityModelLiveData2 = sharedViewModel2.getCityModelLiveData();
                    CityModel cityModel2;
                    String commentDistrictName2;
                    if (cityModelLiveData2 != null && (cityModel2 = cityModelLiveData2.getValue()) != null) {
                        commentDistrictName2 = cityModel2.getDistrictName();
                    }
                    else {
                        commentDistrictName2 = null;
                    }
                    this.updateCityTag(commentDistrictName2);
                    break districtTag;
                }
            }
            // Any flow except search-address then tags the district name of getCityLiveData's
            // value; an empty or missing name leaves the tag untouched.
            if (!this.isFromSearchAddress) {
                SharedViewModel sharedViewModel3 = this.sharedViewModel;
                if (sharedViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    sharedViewModel3 = null;
                }
                final CityModel cityModel3 = sharedViewModel3.getCityLiveData().getValue();
                CharSequence districtName2;
                if (cityModel3 != null) {
                    districtName2 = cityModel3.getDistrictName();
                }
                else {
                    districtName2 = null;
                }
                if (districtName2 != null && districtName2.length() != 0) {
                    SharedViewModel sharedViewModel4 = this.sharedViewModel;
                    if (sharedViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        sharedViewModel4 = null;
                    }
                    final CityModel value = sharedViewModel4.getCityLiveData().getValue();
                    this.updateCityTag((value != null) ? value.getDistrictName() : null);
                }
            }
        }
        // The keyboard opens in search-address mode regardless of the preference; elsewhere
        // shouldKeepKeyboardClosed can suppress it.
        if (this.isFromSearchAddress || !this.getSpHelper().shouldKeepKeyboardClosed()) {
            UIUtilsKt.openKeyboard(this, this.searchInput);
        }
        final EditText it = this.searchInput;
        if (it != null) {
            UIUtilsKt.addAfterTextChangedListener(it, new Function1<String, Unit>() {
                // Runs from the handler after the delay. The local filter always gets the raw
                // text; a server request needs trimmed text that is non-empty and raw text of
                // three or more characters. Example: "ab " has length 3 and trims to "ab", so
                // suggestAddress receives "ab " untrimmed. Shorter or blank input puts the main
                // adapter back in place of any suggestion adapter.
                private void applySearch(final CitySearchFragment fragment, final String text) {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(text, "$it");
                    fragment.hideNoData();
                    if (fragment.adapter.getFilter() != null) {
                        fragment.adapter.getFilter().filter((CharSequence)text, count -> onFilterResult(fragment, count));
                    }
                    if (!TextUtils.isEmpty((CharSequence)StringsKt.trim(text).toString()) && text.length() >= 3) {
                        if (text.length() > 0) {
                            // Set before the request so that, until suggestions arrive,
                            // showLoading and hideLoading use the header loader.
                            fragment.loading = true;
                            AddressSearchViewModel cityViewModel = fragment.cityViewModel;
                            if (cityViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                                cityViewModel = null;
                            }
                            cityViewModel.suggestAddress(text);
                        }
                    }
                    else {
                        final RecyclerView recyclerView = (RecyclerView) fragment._$_findCachedViewById(ViewIds2.cs_rv);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(fragment.adapter);
                        }
                        fragment.adapter.notifyDataSetChanged();
                    }
                }

                // Called when filtering finishes; the count is ignored and the adapter's own items
                // decide. When that list is null or empty, the region-not-found text shows, the
                // hint and header loader hide, and the adapter's default item is added.
                private void onFilterResult(final CitySearchFragment fragment, int count) {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    final boolean b = fragment.adapter.items == null || fragment.adapter.items.size() <= 0;
                    if (b) {
                        fragment._$_findCachedViewById(ViewIds2.cs_input_hint).setVisibility(View.GONE);
                        fragment.showNotFound(true);
                        ProgressBar cityHeaderLoader = fragment.cityHeaderLoader;
                        if (cityHeaderLoader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cityHeaderLoader");
                            cityHeaderLoader = null;
                        }
                        cityHeaderLoader.setVisibility(View.GONE);
                        fragment.adapter.addItem(fragment.adapter.defaultItem);
                    }
                }

                // Called on each text change. Order matters: the loader is set from the old
                // lastQuery before it is overwritten, and the old pending search is removed before
                // the new one is posted, so at most one search is queued.
                @Override
                public Unit invoke(final String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ProgressBar cityHeaderLoader = CitySearchFragment.this.cityHeaderLoader;
                    if (cityHeaderLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cityHeaderLoader");
                        cityHeaderLoader = null;
                    }
                    // The loader shows only for a query that qualifies
                    // and whose trimmed form differs from the last one. For example, typing a
                    // trailing space after "ankara" keeps it hidden.
                    cityHeaderLoader.setVisibility(TextUtils.isEmpty((CharSequence)StringsKt.trim(it).toString()) ^ true && it.length() >= 3 && !Intrinsics.areEqual(CitySearchFragment.this.lastQuery, StringsKt.trim(it).toString()) ? View.VISIBLE : View.GONE);
                    CitySearchFragment.this.lastQuery = StringsKt.trim(it).toString();
                    if (CitySearchFragment.this.pendingSearch != null) {
                        final Handler handler = CitySearchFragment.this.handler;
                        final Runnable pendingSearch = CitySearchFragment.this.pendingSearch;
                        Intrinsics.checkNotNull(pendingSearch);
                        handler.removeCallbacks(pendingSearch);
                    }
                    final CitySearchFragment fragment = CitySearchFragment.this;
                    // The runnable captures this keystroke's text, so the search uses what was
                    // typed last before the delay ran out.
                    fragment.pendingSearch = () -> applySearch(fragment, it);
                    // Debounce: the search runs once typing pauses for the configured delay.
                    final Handler handler2 = CitySearchFragment.this.handler;
                    final Runnable pendingSearch2 = CitySearchFragment.this.pendingSearch;
                    Intrinsics.checkNotNull(pendingSearch2);
                    handler2.postDelayed(pendingSearch2, CitySearchFragment.this.searchDelay);
                    return Unit.INSTANCE;
                }
            });
        }
        // cityTagContainer was assigned earlier in this method, so this check passes here.
        ViewGroup cityTagContainer = this.cityTagContainer;
        if (cityTagContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityTagContainer");
            cityTagContainer = null;
        }
        cityTagContainer.setOnClickListener(view -> onCityTagClicked(this, view));
    }

    /**
     * Hides the keyboard while the view still exists, then clears the view cache so lookups after
     * a new view is created do not return views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        UIUtilsKt.hideKeyboard(this);
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * A district event sets both display names to the district name and districtName to its region
     * id list, then verifies by city name without coordinates. selectedCityId is passed as it
     * already stands and may be null.
     */
    @Subscribe
    public final void onDistrictSelectedFromSearch(final CityDistrictModel pCityModel) {
        Intrinsics.checkNotNullParameter(pCityModel, "pCityModel");
        this.addressName = pCityModel.getDistrictName();
        this.fullAddress = pCityModel.getDistrictName();
        this.districtName = pCityModel.getRegionIdList();
        AddressSearchViewModel cityViewModel = this.cityViewModel;
        if (cityViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel = null;
        }
        final String cityName = pCityModel.getCityName();
        Intrinsics.checkNotNullExpressionValue(cityName, "pCityModel.cityName");
        cityViewModel.verifyAddress(cityName, null, null, null, this.selectedCityId, false);
    }

    /**
     * Stops event delivery and drops a queued search, so neither events nor a debounced request
     * are handled while paused; onResume registers again.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        final Runnable pendingSearch = this.pendingSearch;
        if (pendingSearch != null) {
            this.handler.removeCallbacks(pendingSearch);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so the subscriber methods receive events only
        // while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    /**
     * Picking a city only renames selectedDistrict's city and shows it as the tag; nothing is
     * verified or stored. selectedDistrict must already be set or checkNotNull throws.
     */
    @Subscribe
    public final void onRowClicked(final CityViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final CityDistrictModel selectedDistrict = this.selectedDistrict;
        Intrinsics.checkNotNull(selectedDistrict);
        selectedDistrict.setCityName(model.getValue());
        this.updateCityTag(model.getValue());
    }

    /**
     * Assigns what the other methods depend on: the search delay, both view models, the adapter
     * and the launch flags. It then registers five observers before calling loadAddresses.
     */
    @Override
    public void onViewCreated() {
        double searchDelaySeconds;
        // A setting of 0.0 falls back to 800 ms; any other value is taken as seconds. Example: 1.5
        // gives (long) 1500.0 = 1500 ms, and 0.25 gives 250 ms.
        if (LimitsProvider.getSearchDelaySeconds() == 0.0) {
            searchDelaySeconds = 1;
        }
        else {
            searchDelaySeconds = 0;
        }
        long searchDelay;
        if (searchDelaySeconds != 0) {
            searchDelay = 800;
        }
        else {
            searchDelay = (long)(LimitsProvider.getSearchDelaySeconds() * 1000);
        }
        this.searchDelay = searchDelay;
        this.cityViewModel = (AddressSearchViewModel)this.viewModel(Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class), this.getViewModelFactory());
        this.sharedViewModel = (SharedViewModel)this.viewModelFromActivity(Reflection.getOrCreateKotlinClass(SharedViewModel.class), this.getViewModelFactory());
        this.initAdapter();
        final Bundle arguments = this.getArguments();
        // Missing arguments or keys read as false; the keys match those Factory.newInstance
        // writes.
        this.isFromComment = arguments != null && arguments.getBoolean("is_from_comment", false);
        final Bundle arguments2 = this.getArguments();
        this.isFromDetail = arguments2 != null && arguments2.getBoolean("is_from_detail", false);
        final Bundle arguments3 = this.getArguments();
        this.isFromProductList = arguments3 != null && arguments3.getBoolean("is_from_productlist", false);
        final Bundle arguments4 = this.getArguments();
        this.isFromGift = arguments4 != null && arguments4.getBoolean("is_from_gift", false);
        final Bundle arguments5 = this.getArguments();
        this.isFromSearchAddress = arguments5 != null && arguments5.getBoolean("is_from_search_address", false);
        AddressSearchViewModel cityViewModel1 = this.cityViewModel;
        if (cityViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel1 = null;
        }
        // A non-empty list replaces the adapter's items with the address header string at index 0
        // followed by the addresses; a null or empty list leaves the rows as they were. The
        // keyboard is reopened either way.
        this.observe(cityViewModel1.getAddresses(), new Function1<List<? extends AddressViewModel>, Unit>() {
            @Override
            public Unit invoke(final List<? extends AddressViewModel> it) {
                if (it != null && !it.isEmpty()) {
                    final ArrayList<Object> list = new ArrayList<Object>();
                    list.add(0, CitySearchFragment.this.getString(R.string.citysearch_header_address));
                    list.addAll(1, it == null ? CollectionsKt.emptyList() : it);
                    CitySearchFragment.this.adapter.setItems(list);
                }
                UIUtilsKt.openKeyboard(CitySearchFragment.this, CitySearchFragment.this.searchInput);
                return Unit.INSTANCE;
            }
        });
        // The hint row is visible before any search, and results or a no-result state hide it. The
        // hint string is parsed as HTML, in compact mode on API 24 and later and with the
        // single-argument call before that.
        this._$_findCachedViewById(ViewIds2.cs_input_hint).setVisibility(View.VISIBLE);
        final String string = this.getString(R.string.city_search_suggest_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.city_search_suggest_hint)");
        ((TextView)this._$_findCachedViewById(ViewIds2.cs_input_hint)).setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(string));
        AddressSearchViewModel cityViewModel2 = this.cityViewModel;
        if (cityViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel2 = null;
        }
        // The Boolean is not read: any emission leads to smartCheckout when a cart item exists and
        // allows selection, and to pressBack otherwise.
        this.observe(cityViewModel2.getRegionChanged(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(final Boolean it) {
                final CartHolder.CartItem cartItem = CartHolder.getInstance().getCartItem();
                boolean b;
                if (cartItem != null && cartItem.isSelectionAvailable() == true) {
                    b = true;
                }
                else {
                    b = false;
                }
                if (b) {
                    CitySearchFragment.this.smartCheckout();
                }
                else {
                    CitySearchFragment.this.pressBack();
                }
                return Unit.INSTANCE;
            }
        });
        AddressSearchViewModel cityViewModel3 = this.cityViewModel;
        if (cityViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel3 = null;
        }
        // Ends the loading state first, so later loading calls use the base indicator again. A
        // null or empty list shows the general not-found text and puts the main adapter back.
        this.observe(cityViewModel3.getSuggestions(), new Function1<List<? extends AddressSecondaryViewModel>, Unit>() {
            @Override
            public Unit invoke(final List<? extends AddressSecondaryViewModel> it) {
                CitySearchFragment.this.loading = false;
                _$_findCachedViewById(ViewIds2.cs_rv).setNestedScrollingEnabled(false);
                if (it != null && it.isEmpty() != true) {
                    // A fresh adapter each time means earlier suggestions are dropped rather than
                    // added to; it holds district, secondary-address and city-header rows.
                    CitySearchFragment.this.districtAdapter = new AdapterBuilder().register(R.layout.city_search_row_dist, DistrictViewHolder.class, DistrictViewModel.class).register(R.layout.city_search_row_textview, TextViewHolder.class, AddressSecondaryViewModel.class).register(R.layout.city_search_row_header_textview, TextViewHolderHeader.class, CityViewModel.class).build();
                    ((RecyclerView)_$_findCachedViewById(ViewIds2.cs_rv)).setAdapter(CitySearchFragment.this.districtAdapter);
                    final MultiTypeAdapter districtAdapter = CitySearchFragment.this.districtAdapter;
                    Intrinsics.checkNotNull(districtAdapter);
                    districtAdapter.addItem(it);
                    _$_findCachedViewById(ViewIds2.cs_input_hint).setVisibility(View.GONE);
                }
                else {
                    _$_findCachedViewById(ViewIds2.cs_input_hint).setVisibility(View.GONE);
                    CitySearchFragment.this.showNotFound(false);
                    ((RecyclerView)_$_findCachedViewById(ViewIds2.cs_rv)).setAdapter(CitySearchFragment.this.adapter);
                    CitySearchFragment.this.adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
        AddressSearchViewModel cityViewModel4 = this.cityViewModel;
        if (cityViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel4 = null;
        }
        // A non-null result either carries a message, shown in a warning dialog whose OK clears
        // the selection, or is accepted. On acceptance its region ids, country, city, state and
        // postal code are stored, and confirmSelection runs last, after the preferences are
        // written. A null result does nothing.
        this.observe(cityViewModel4.getVerifyResult(), new Function1<AddressVerifyViewModel, Unit>() {
            @Override
            public Unit invoke(final AddressVerifyViewModel it) {
                if (it != null) {
                    final CitySearchFragment fragment = CitySearchFragment.this;
                    // TextUtils.isEmpty treats null as empty, so a missing message counts as
                    // acceptance.
                    if (TextUtils.isEmpty(it.getMessage()) != true) {
                        final String message = it.getMessage();
                        Intrinsics.checkNotNullExpressionValue(message, "it.message");
                        UIUtilsKt.alert(fragment, message, fragment.getString(R.string.warning_info), new WarningDialogConfigurer(fragment)).show();
                    }
                    else {
                        fragment.districtName = it.getRegionIdListStr();
                        if (!fragment.isFromComment) {
                            // The stored country id is parsed as an int, so it must be numeric or
                            // parseInt throws, and the result must carry a country object here.
                            // Example: a stored "90" and a result id of 49 store "49", rebuild the
                            // country and language model with the current language and post true
                            // on getCountryChangedLiveData.
                            final String countryId = fragment.getSpHelper().getCountryId();
                            Intrinsics.checkNotNullExpressionValue(countryId, "spHelper.countryId");
                            final int int1 = Integer.parseInt(countryId);
                            final Integer newCountryId = it.getCountry().getId();
                            // A null country id in the result is no change of country: the stored one is kept.
                            if (newCountryId != null && int1 != newCountryId.intValue()) {
                                fragment.getSpHelper().setCountryId(String.valueOf(it.getCountry().getId()));
                                final CountryAndLanguageModel countryAndLanguage = new CountryAndLanguageModel(it.getCountry().getFlag(), it.getCountry().getText(), it.getCountry().getCode(), fragment.getSpHelper().getLanguage());
                                fragment.getSpHelper().setCountryAndLanguage(countryAndLanguage);
                                SharedViewModel sharedViewModel = fragment.sharedViewModel;
                                if (sharedViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                    sharedViewModel = null;
                                }
                                sharedViewModel.getCountryChangedLiveData().postValue(Boolean.TRUE);
                            }
                        }
                        // City, state and postal code overwrite the preferences only when present;
                        // a null keeps the previous value.
                        final Number cityId = it.getCityId();
                        if (cityId != null) {
                            Intrinsics.checkNotNullExpressionValue(cityId, "cityId");
                            final int intValue = cityId.intValue();
                            fragment.getSpHelper().setCityId(intValue);
                        }
                        final Number stateId = it.getStateId();
                        if (stateId != null) {
                            Intrinsics.checkNotNullExpressionValue(stateId, "stateId");
                            final int intValue2 = stateId.intValue();
                            fragment.getSpHelper().setStateId(intValue2);
                        }
                        final String postalCode = it.getPostalCode();
                        if (postalCode != null) {
                            Intrinsics.checkNotNullExpressionValue(postalCode, "postalCode");
                            fragment.getSpHelper().setPostalCode(postalCode);
                        }
                        fragment.confirmSelection();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        AddressSearchViewModel cityViewModel5 = this.cityViewModel;
        if (cityViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
            cityViewModel5 = null;
        }
        // Only isValid equal to Boolean.TRUE is accepted; null or false, like a null response,
        // shows the not-valid error. On success the response is set as the fragment result under
        // request_key_search_address before confirmSelection runs.
        this.observe(cityViewModel5.getSearchVerifyResult(), new Function1<SearchAddressVerifyResponse, Unit>() {
            @Override
            public Unit invoke(final SearchAddressVerifyResponse pSearchResponse) {
                if (pSearchResponse != null && Intrinsics.areEqual(pSearchResponse.isValid(), Boolean.TRUE)) {
                    FragmentKt.setFragmentResult(CitySearchFragment.this, "request_key_search_address", BundleKt.bundleOf(TuplesKt.to("key_search_address", pSearchResponse)));
                    CitySearchFragment.this.confirmSelection();
                }
                else {
                    final CitySearchFragment fragment = CitySearchFragment.this;
                    final String string = fragment.getString(R.string.search_address_not_valid_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_address_not_valid_error)");
                    fragment.showError(string);
                }
                return Unit.INSTANCE;
            }
        });
        // In search-address mode no saved addresses are loaded.
        if (!this.isFromSearchAddress) {
            AddressSearchViewModel cityViewModel6 = this.cityViewModel;
            if (cityViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                cityViewModel6 = null;
            }
            cityViewModel6.loadAddresses();
        }
    }

    /**
     * Takes a snapshot of the four selection fields. In the comment flow, if the comment city
     * value is absent, nothing is stored; otherwise the place is also kept for the request headers.
     */
    public final void saveSelectedCity() {
        // Reads the four fields as they are at call time, so callers set them first; any field
        // never assigned goes in as null. postValue delivers on the main thread later, so getValue
        // read right after may still return the previous model.
        final CityModel cityModel = new CityModel(this.selectedCityId, this.districtName, this.addressName, this.fullAddress);
        if (this.isFromComment) {
            SharedViewModel sharedViewModel = this.sharedViewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                sharedViewModel = null;
            }
            final MutableLiveData<CityModel> cityModelLiveData = sharedViewModel.getCityModelLiveData();
            if (cityModelLiveData != null) {
                cityModelLiveData.postValue(cityModel);
            }
        }
        else {
            SharedViewModel sharedViewModel2 = this.sharedViewModel;
            if (sharedViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                sharedViewModel2 = null;
            }
            sharedViewModel2.getCityLiveData().postValue(cityModel);
            // LocationPrefs gets districtName, selectedCityId and addressName; fullAddress is kept
            // only in the CityModel.
            LocationPrefs.setPlace(this.districtName, this.selectedCityId, this.addressName);
        }
    }

    /**
     * true gives the region-not-found text used after an empty local filter, and false the general
     * text used after empty suggestions. Either view may be absent and is then skipped.
     */
    public final void showNotFound(final boolean regionNotFound) {
        final LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds2.city_search_nodata);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        final TextView textView = (TextView) _$_findCachedViewById(ViewIds2.city_search_tv_notfound);
        if (textView != null) {
            String s;
            if (regionNotFound) {
                s = this.getString(R.string.citysearch_region_notfound);
            }
            else {
                s = this.getString(R.string.citysearch_notfound);
            }
            textView.setText((CharSequence)s);
        }
    }

    /**
     * Called before each settled search so an earlier not-found message does not stay on screen.
     */
    public final void hideNoData() {
        final LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds2.city_search_nodata);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the header between the tag and the search field, always clearing the typed text
     * first. A null or empty s shows the field; otherwise s goes into the tag and both the field
     * and the header loader hide. It needs views from onCreateOptionsMenu: cityTagContainer, and
     * for non-empty s also cityTagText and cityHeaderLoader, throw if still unset.
     */
    public final void updateCityTag(final String s) {
        final EditText searchInput = this.searchInput;
        if (searchInput != null) {
            searchInput.setText((CharSequence)"");
        }
        View view = null;
        if (TextUtils.isEmpty((CharSequence)s)) {
            ViewGroup cityTagContainer = this.cityTagContainer;
            if (cityTagContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityTagContainer");
                cityTagContainer = null;
            }
            cityTagContainer.setVisibility(View.GONE);
            final EditText searchInput2 = this.searchInput;
            if (searchInput2 != null) {
                searchInput2.setVisibility(View.VISIBLE);
            }
        }
        else {
            TextView cityTagText = this.cityTagText;
            if (cityTagText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityTagText");
                cityTagText = null;
            }
            cityTagText.setText((CharSequence)s);
            TextView cityTagText2 = this.cityTagText;
            if (cityTagText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityTagText");
                cityTagText2 = null;
            }
            // requestLayout makes the tag remeasure for the new text length.
            cityTagText2.requestLayout();
            ViewGroup cityTagContainer2 = this.cityTagContainer;
            if (cityTagContainer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityTagContainer");
                cityTagContainer2 = null;
            }
            cityTagContainer2.setVisibility(View.VISIBLE);
            final EditText searchInput3 = this.searchInput;
            if (searchInput3 != null) {
                searchInput3.setVisibility(View.GONE);
            }
            final ProgressBar cityHeaderLoader = this.cityHeaderLoader;
            if (cityHeaderLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityHeaderLoader");
            }
            else {
                view = cityHeaderLoader;
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Search-address mode verifies the row at once with the last flag true and leaves the tag
     * alone. Otherwise, with no district in progress, the primary text becomes both names and is
     * verified. With a district, a new primary only renames its city, and the same primary again
     * sets both names to "primary , city": clicking "Izmir" while the city is "Ankara" renames it,
     * and a second click gives "Izmir , Izmir". Both non-search paths then show the primary text
     * as the tag.
     */
    @Subscribe
    public final void onRowClicked(final AddressSecondaryViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (this.isFromSearchAddress) {
            AddressSearchViewModel cityViewModel = this.cityViewModel;
            if (cityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                cityViewModel = null;
            }
            cityViewModel.verifyAddress(model.getPrimary(), model.getSecondary(), null, null, this.selectedCityId, true);
        }
        else {
            final CityDistrictModel selectedDistrict = this.selectedDistrict;
            if (selectedDistrict == null) {
                this.addressName = model.getPrimary();
                this.fullAddress = model.getPrimary();
                AddressSearchViewModel cityViewModel = this.cityViewModel;
                if (cityViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cityViewModel");
                    cityViewModel = null;
                }
                cityViewModel.verifyAddress(model.getPrimary(), model.getSecondary(), null, null, this.selectedCityId, false);
            }
            else {
                Intrinsics.checkNotNull(selectedDistrict);
                if (!Intrinsics.areEqual(selectedDistrict.getCityName(), model.getPrimary())) {
                    final CityDistrictModel district = this.selectedDistrict;
                    Intrinsics.checkNotNull(district);
                    district.setCityName(model.getPrimary());
                }
                else {
                    final CityDistrictModel district = this.selectedDistrict;
                    Intrinsics.checkNotNull(district);
                    this.addressName = model.getPrimary() + " , " + district.getCityName();
                    final CityDistrictModel district2 = this.selectedDistrict;
                    Intrinsics.checkNotNull(district2);
                    this.fullAddress = model.getPrimary() + " , " + district2.getCityName();
                }
            }
            this.updateCityTag(model.getPrimary());
        }
    }

    /**
     * Sets districtName from the region id list (String.valueOf turns null into "null") and
     * addressName to "name , city", taking the city from selectedDistrict when set. Example:
     * "Moda" with city "Istanbul" gives "Moda , Istanbul". fullAddress keeps its earlier value,
     * and confirmSelection stores and leaves without verification.
     */
    @Subscribe
    public final void onRowClicked(final DistrictViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.districtName = String.valueOf(model.getRegionIdList());
        if (this.selectedDistrict != null) {
            final CityDistrictModel selectedDistrict = this.selectedDistrict;
            Intrinsics.checkNotNull(selectedDistrict);
            this.addressName = model.getName() + " , " + selectedDistrict.getCityName();
        }
        else {
            this.addressName = model.getName() + " , " + model.getCityName();
        }
        this.confirmSelection();
    }

    @Override
    public Integer layout() {
        return Integer.valueOf(R.layout.city_search_fragment);
    }

    @Override
    public String screenName() {
        return null;
    }

    /**
     * The base indicator is suppressed while a suggestion request runs; the header loader, shown
     * by the text listener, marks progress instead.
     */
    @Override
    public void showLoading() {
        if (!this.loading) {
            super.showLoading();
        }
    }

    /**
     * Mirrors showLoading: during a suggestion request only the header loader hides, otherwise the
     * base indicator does. loading itself is reset only by the suggestions observer.
     */
    @Override
    public void hideLoading() {
        if (this.loading) {
            final ProgressBar cityHeaderLoader = this.cityHeaderLoader;
            if (cityHeaderLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityHeaderLoader");
            }
            cityHeaderLoader.setVisibility(View.GONE);
        }
        else {
            super.hideLoading();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id n, or else looks it up in the current view and caches a hit.
     * Returns null when there is no view yet or the id is absent; misses are not cached, so a
     * later call tries again.
     */
    @Override
    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        final View view;
        if ((view = viewCache.get(n)) == null) {
            final View rootView;
            if ((rootView = this.getView()) == null) {
                final View result = null;
                return result;
            }
            final View findViewById;
            if ((findViewById = rootView.findViewById(n)) == null) {
                final View result = null;
                return result;
            }
            final View result = findViewById;
            viewCache.put(n, result);
            return result;
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException while spHelper is null; every preference read
     * and write in this class goes through here.
     */
    public final CountryAndLanguagePreferences getSpHelper() {
        final CountryAndLanguagePreferences spHelper = this.spHelper;
        if (spHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spHelper");
        }
        return spHelper;
    }

    /**
     * The DefaultConstructorMarker constructor ignores its argument and delegates to the
     * no-argument one.
     */
    public static final class Factory {
        /**
         * Stores the five flags as boolean arguments under the keys onViewCreated reads; a flag
         * passed as false behaves the same as a missing one.
         */
        public final CitySearchFragment newInstance(final boolean isFromGift, final boolean isFromProductList, final boolean isFromComment, final boolean isFromDetail, final boolean isFromSearchAddress) {
            return FragmentArgumentsUtils.withArguments(new CitySearchFragment(), new Pair<>("is_from_gift", isFromGift), new Pair<>("is_from_productlist", isFromProductList),
                    new Pair<>("is_from_comment", isFromComment), new Pair<>("is_from_detail", isFromDetail),
                    new Pair<>("is_from_search_address", isFromSearchAddress));
        }

        public Factory() {
        }

        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        // Each set bit in the mask replaces the matching argument with false.
        public static CitySearchFragment newInstanceWithDefaults(final Factory factory, final boolean isFromGift, final boolean isFromProductList, final boolean isFromComment, final boolean isFromDetail,
                final boolean isFromSearchAddress, final int mask, final Object marker) {
            // Example: mask 0x14 (4 | 16) forces isFromComment and isFromSearchAddress to false
            // and passes the other three through; mask 0 passes all five.
            return factory.newInstance((mask & 1) != 0 ? false : isFromGift, (mask & 2) != 0 ? false : isFromProductList, (mask & 4) != 0 ? false : isFromComment,
                    (mask & 8) != 0 ? false : isFromDetail, (mask & 0x10) != 0 ? false : isFromSearchAddress);
        }
    }
}
