/*
 * Settings screen that fills a country flag, a language text and a currency symbol from a
 * preferences helper once its view exists, then wires three rows to navigation. The currency row
 * goes through the navigation controller to the currency picker. The language and country rows
 * push a LanguageAndCountryFragment onto the back stack. Views are found through an id-keyed cache
 * that fills lazily and is emptied in onDestroyView. spHelper must be assigned before
 * onViewCreated runs, because getSpHelper throws when it is null.
 */
package com.rallemex.rallemex.dock.account.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.rallemex.home.LanguageAndCountryFragment;
import com.seltavel.codex.models.CountryAndLanguageModel;
import com.seltavel.codex.models.CurrencyViewModel;
import com.seltavel.core.CoreFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CountryAndLanguagePreferences;
import unnamed.ViewIds2;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GlobalDirections;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentBackStack;

public final class SettingsFragment extends CoreFragment {

    /**
     * Assigned from outside this class and read only through getSpHelper, which fails fast if it
     * was never set.
     */
    public CountryAndLanguagePreferences spHelper;

    public static final Companion companion = new Companion(null);

    // Cache of views looked up by id, cleared when the view is destroyed
    public Map<Integer, View> cachedViews;

    public SettingsFragment() {
        super(false);
        this.cachedViews = new LinkedHashMap();
    }

    @Override
    public Integer layout() {
        return com.rallemex.lolaflora.R.layout.fragment_dock_settings;
    }

    @Override
    public String screenName() {
        return "Settings";
    }

    /**
     * The static handlers take the fragment explicitly and are called from the click lambdas in
     * onViewCreated.
     */
    public static final void onCurrencyClicked(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        NavHostFragment.findNavController(settingsFragment).navigate(GlobalDirections.Companion.actionGlobalCurrencySelectFragment());
    }

    public static final void onLanguageClicked(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // Uses the countries variant with false as its first argument, unlike the country row,
        // which uses the factory's default fragment.
        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(settingsFragment, LanguageAndCountryFragment.Factory.createWithCountries$default(LanguageAndCountryFragment.factory, false, null, 2, null), null, null, 6, null);
    }

    public static final void onCountryClicked(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(settingsFragment, LanguageAndCountryFragment.factory.createDefault(), null, null, 6, null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int i10) {
        Map<Integer, View> map = this.cachedViews;
        // A hit returns the cached view, and a miss searches the current view tree. If the
        // fragment has no view yet, or the id is not found, null is returned and nothing is
        // cached, so a later call tries the lookup again.
        View view = map.get(Integer.valueOf(i10));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i10);
                if (view == null) {
                    return null;
                }
                map.put(Integer.valueOf(i10), view);
            }
        }
        return view;
    }

    public final CountryAndLanguagePreferences getSpHelper() {
        CountryAndLanguagePreferences countryAndLanguagePreferences = this.spHelper;
        if (countryAndLanguagePreferences != null) {
            return countryAndLanguagePreferences;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("spHelper");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is torn down so that a recreated view never gets views from the
        // old hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated() {
        CountryAndLanguageModel countryAndLanguage = getSpHelper().getCountryAndLanguage();
        ((SimpleDraweeView) _$_findCachedViewById(ViewIds2.countryIcon)).setImageURI(countryAndLanguage.getCountryFlag());
        ((TextView) _$_findCachedViewById(ViewIds2.languageText)).setText(countryAndLanguage.getLanguageText());
        CurrencyViewModel currencyModel = getSpHelper().getCurrencyModel();
        // With no stored currency, the symbol text keeps whatever the layout gives it.
        if (currencyModel != null) {
            ((TextView) _$_findCachedViewById(ViewIds2.currenyText)).setText(currencyModel.getSymbol());
        }
        ((LinearLayout) _$_findCachedViewById(ViewIds2.currency)).setOnClickListener(view -> onCurrencyClicked(this, view));
        ((LinearLayout) _$_findCachedViewById(ViewIds2.language)).setOnClickListener(view -> onLanguageClicked(this, view));
        ((LinearLayout) _$_findCachedViewById(ViewIds2.country)).setOnClickListener(view -> onCountryClicked(this, view));
    }

    /**
     * Holds no members; the marker-taking constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
