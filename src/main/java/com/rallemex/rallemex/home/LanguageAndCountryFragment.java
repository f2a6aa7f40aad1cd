/*
 * Lets the user pick an app language and a delivery country, writes the choice to preferences and,
 * depending on screen type and currency, asks the activity to restart the application. One
 * fragment class serves three screen types set through Factory arguments: the initial screen shows
 * two cards and a save button, while the language and country screens show a RecyclerView list.
 * onViewCreated wires the views and observers, then fetchCountries asks the view model for
 * globalization data, and the observer fills the lists and applies the entries marked selected. A
 * list screen opened from the initial screen just goes back when an item is picked, while any
 * other instance applies the sticky EventBus event itself. Saving either goes through the view
 * model, whose messages stream then calls saveAndRestart, or calls saveAndRestart directly.
 */
package com.rallemex.rallemex.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.home.adapter.viewholder.CountryItemViewHolder;
import com.rallemex.rallemex.home.adapter.viewholder.LanguageItemViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CountryAndLanguageModel;
import com.seltavel.codex.models.CountryViewModel;
import com.seltavel.codex.models.CurrencyViewModel;
import com.seltavel.codex.models.DefaultCountryModel;
import com.seltavel.codex.models.DefaultLanguageModel;
import com.seltavel.codex.models.LanguageViewModel;
import com.seltavel.core.CoreFragment;
import com.seltavel.util.UIUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdapterBuilder;
import unnamed.MultiTypeAdapter;
import unnamed.CountryLanguageViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentArgumentsUtils;
import unnamed.FragmentBackStack;
import unnamed.LocaleUtils;
import unnamed.OrderStepHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import unnamed.CountryAndLanguagePreferences;
import unnamed.SharedViewModel;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.ViewIds2;

public final class LanguageAndCountryFragment extends CoreFragment {
    /**
     * Defaults to the initial screen; onCreate overwrites it from the arguments, and when there
     * are none it stays SCREEN_TYPE_INITIAL.
     */
    public int screenType = SCREEN_TYPE_INITIAL;
    /**
     * True only for a list screen opened from the initial screen's cards; such an instance goes
     * back on selection and never shows the options menu.
     */
    public boolean isFromInitialScreen;
    /**
     * Filled by the globalization observer; for a list screen opened from the initial screen, the
     * list for its own type is replaced by the one passed in the arguments.
     */
    public List<CountryViewModel> countryList;
    public List<LanguageViewModel> languageList;
    /**
     * Zero means no country is chosen yet, and saveAndRestart refuses to persist in that case.
     */
    public int countryId;
    /**
     * Set from the language model's getCode value, not its culture name, and stored through
     * setLanguage.
     */
    public String languageId;
    public String countryFlagUrl;
    public String countryName;
    public String countryCode;
    public String languageName;
    /**
     * Culture name sent to the view model and stored with setCultureName; while it is null,
     * saveAndRestart does not persist anything.
     */
    public String languageCode;
    /**
     * Culture name used for the app locale; refreshLocalizedTexts falls back to English when it is
     * null.
     */
    public String localeTag;
    /**
     * Currency marked selected in the latest globalization response; its code goes to
     * saveLocalization, and when it is non-null saveAndRestart stores it and requests a restart.
     */
    public CurrencyViewModel currency;
    public CountryLanguageViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public MultiTypeAdapter adapter;
    /**
     * Localized save text computed in refreshLocalizedTexts and applied to the menu item whenever
     * the menu is rebuilt.
     */
    public String saveButtonLabel;

    public CountryAndLanguagePreferences spHelper;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run at all; that method still inflates the save menu
        // only on list screens not opened from the initial screen.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            screenType = args.getInt(KEY_SCREEN_TYPE, SCREEN_TYPE_INITIAL);
            isFromInitialScreen = args.getBoolean(KEY_IS_FROM_INITIAL, false);
        }
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public Integer layout() {
        return R.layout.language_and_country_fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The initial screen has its own save button, and a list opened from it returns by going
        // back, so only a standalone list screen gets the menu item.
        if (screenType != SCREEN_TYPE_INITIAL && !isFromInitialScreen) {
            inflater.inflate(R.menu.menu_save, menu);
            if (!TextUtils.isEmpty(saveButtonLabel)) {
                menu.findItem(R.id.save).setTitle(saveButtonLabel);
            }
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
        // Cleared after the view is destroyed so cached lookups never return views from the old
        // hierarchy once the view is recreated.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated() {
        viewModel = (CountryLanguageViewModel) viewModel(Reflection.getOrCreateKotlinClass(CountryLanguageViewModel.class), getViewModelFactory());
        sharedViewModel = (SharedViewModel) viewModelFromActivity(Reflection.getOrCreateKotlinClass(SharedViewModel.class), getViewModelFactory());
        // List screens start from the saved preferences so the fields hold a choice before any
        // response arrives; the initial screen instead wires its save button to saveSelection.
        if (screenType != SCREEN_TYPE_INITIAL) {
            restoreSavedSelection();
        } else {
            MaterialButton saveButton = (MaterialButton) _$_findCachedViewById(ViewIds2.language_country_btn_save);
            if (saveButton != null) {
                saveButton.setOnClickListener(view -> saveSelection());
            }
        }

        // Both list screen types share the same adapter setup; the initial screen instead makes
        // each card open the matching list screen.
        switch (screenType) {
            case SCREEN_TYPE_LANGUAGE:
                initAdapter();
                break;
            case SCREEN_TYPE_COUNTRY:
                initAdapter();
                break;
            case SCREEN_TYPE_INITIAL:
            default:
                MaterialCardView langCard = (MaterialCardView) _$_findCachedViewById(ViewIds2.lang_selection_cv);
                if (langCard != null) {
                    langCard.setOnClickListener(v -> {
                        // Taps are ignored until the globalization response has filled the list;
                        // the list is passed as an argument and the new screen is marked as opened
                        // from here.
                        if (languageList != null && !languageList.isEmpty()) {
                            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this,
                                    factory.createWithLanguages(true, languageList), null, null, 6, null);
                        }
                    });
                }
                MaterialCardView countryCard = (MaterialCardView) _$_findCachedViewById(ViewIds2.country_selection_cv);
                if (countryCard != null) {
                    countryCard.setOnClickListener(v -> {
                        if (countryList != null && !countryList.isEmpty()) {
                            FragmentBackStack.Defaults.putFragmentToBackStackWithDefaults(this,
                                    factory.createWithCountries(true, countryList), null, null, 6, null);
                        }
                    });
                }
                break;
        }

        // Every value emitted on the messages stream triggers saveAndRestart with the fields as
        // they stand at that moment.
        observe(viewModel.getMessages(), message -> {
            saveAndRestart();
            return Unit.INSTANCE;
        });
        observe(viewModel.getGlobalizations(), response -> {
            if (response != null) {
                List<CurrencyViewModel> currencies = response.getCurrencies();
                // There is no break, so if several currencies are marked selected the last one
                // wins, and if none is, currency keeps its earlier value.
                for (CurrencyViewModel currencyModel : currencies) {
                    if (currencyModel.getSelected()) {
                        currency = currencyModel;
                    }
                }

                languageList = response.getLanguages();
                countryList = response.getCountries();

                if (isFromInitialScreen) {
                    // Lists handed over by the initial screen replace the fetched ones
                    if (screenType == SCREEN_TYPE_LANGUAGE) {
                        Bundle arguments = getArguments();
                        languageList = arguments != null ? arguments.getParcelableArrayList(KEY_LIST_LANGUAGE) : null;
                    } else {
                        Bundle arguments = getArguments();
                        countryList = arguments != null ? arguments.getParcelableArrayList(KEY_LIST_COUNTRY) : null;
                    }
                }
                // The first entry marked selected is used; if none is marked,
                // NoSuchElementException is thrown, so the response or the argument list must flag
                // one language and one country.
                LanguageViewModel firstLanguage = null;
                for (LanguageViewModel language : languageList) {
                    if (language.getSelected()) {
                        firstLanguage = language;
                        break;
                    }
                }
                if (firstLanguage == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                CountryViewModel firstCountry = null;
                for (CountryViewModel country : countryList) {
                    if (country.getSelected()) {
                        firstCountry = country;
                        break;
                    }
                }
                if (firstCountry == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                // Copies the selected entries into the fields and views, so saving right away
                // stores what the response marked as selected.
                applyLanguage(firstLanguage.toDefaultLanguageModel());
                applyCountry(firstCountry.toDefaultCountryModel());

                // adapter is created only on list screens, in initAdapter before this observer is
                // attached; on the initial screen it stays null and nothing is added.
                if (screenType == SCREEN_TYPE_LANGUAGE) {
                    if (adapter != null) {
                        adapter.addItem(languageList != null ? languageList : Collections.emptyList());
                    }
                }

                if (screenType == SCREEN_TYPE_COUNTRY) {
                    if (adapter != null) {
                        adapter.addItem(countryList != null ? countryList : Collections.emptyList());
                    }
                }

                // When the response's apply flag is set, the selection is saved and the app restarts
                // without waiting for the user.
                if (response.isApply()) {
                    saveAndRestart();
                }
            }
            return Unit.INSTANCE;
        });

        // Starts the load once both observers are attached; its result arrives through
        // getGlobalizations.
        fetchCountries();
    }

    /**
     * Copies the country model into the fields that saveAndRestart persists and shows its name and
     * flag; each view is null-checked because the lookup returns null when the view is gone.
     */
    public final void applyCountry(DefaultCountryModel countryModel) {
        this.countryId = countryModel.getId();
        this.countryFlagUrl = countryModel.getFlag();
        this.countryName = countryModel.getText();
        this.countryCode = countryModel.getCode();

        TextView countrySelectedTv = (TextView) _$_findCachedViewById(ViewIds2.country_selected_tv);
        if (countrySelectedTv != null) {
            countrySelectedTv.setText(countryName);
        }

        FrescoImageView countrySymIv = (FrescoImageView) _$_findCachedViewById(ViewIds2.country_sym_iv);
        if (countrySymIv != null) {
            countrySymIv.setImageUrl(countryFlagUrl);
        }
    }

    /**
     * The fields are set before refreshLocalizedTexts because it reads localeTag to pick the
     * locale for the relabelled texts. The lang_sym_tv button shows the model's getText value,
     * while the name view shows getLanguageText.
     */
    public final void applyLanguage(DefaultLanguageModel languageModel) {
        this.languageId = languageModel.getCode();
        this.languageCode = languageModel.getCultureName();
        this.localeTag = languageModel.getCultureNameApp();
        this.languageName = languageModel.getLanguageText();

        refreshLocalizedTexts();

        TextView langSelectedTv = (TextView) _$_findCachedViewById(ViewIds2.lang_selected_tv);
        if (langSelectedTv != null) {
            langSelectedTv.setText(languageName);
        }

        MaterialButton langSymTv = (MaterialButton) _$_findCachedViewById(ViewIds2.lang_sym_tv);
        if (langSymTv != null) {
            langSymTv.setText(languageModel.getText());
        }
    }

    /**
     * Handles the save item. With a token, the country screen calls applySelection and the
     * language screen calls saveLocalization with the currency code; without one, the language
     * screen persists directly through saveAndRestart and the other types call applySelection. The
     * view-model paths reach saveAndRestart when the messages stream emits.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.save) {
            if (getSpHelper().hasToken()) {
                if (screenType == SCREEN_TYPE_COUNTRY) {
                    viewModel.applySelection(countryId, languageCode, true);
                } else {
                    viewModel.saveLocalization(countryId, languageId, currency != null ? currency.getCode() : null);
                }

            } else {
                if (screenType != SCREEN_TYPE_INITIAL && screenType != SCREEN_TYPE_COUNTRY) {
                    saveAndRestart();
                } else {
                    viewModel.applySelection(countryId, languageCode, true);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sticky, so a selection posted while this fragment is paused is delivered once onResume
     * registers it again. An instance opened from the initial screen just goes back and leaves the
     * event sticky for the fragment it returns to; any other instance removes the event so a later
     * registration does not apply it again, then applies it and reloads data for the new culture
     * name.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onLanguageSelect(LanguageViewModel viewModel) {
        if (isFromInitialScreen) {
            pressBack();
        } else {
            EventBus.getDefault().removeStickyEvent(viewModel);
            applyLanguage(viewModel.toDefaultLanguageModel());
            CountryLanguageViewModel.loadLocalization$default(this.viewModel, countryId, languageCode, false, 4, null);
        }
    }

    /**
     * Same pattern as onLanguageSelect, except that a country change only updates the fields and
     * views and does not reload data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onCountrySelect(CountryViewModel viewModel) {
        if (isFromInitialScreen) {
            pressBack();
        } else {
            EventBus.getDefault().removeStickyEvent(viewModel);
            applyCountry(viewModel.toDefaultCountryModel());
        }
    }

    /**
     * Copies the current configuration, sets the chosen locale on the copy and reads strings from
     * a context built from it, so titles and labels show in the chosen language before anything is
     * saved, without changing the fragment's own resources. Example: a null localeTag gives
     * Locale.ENGLISH. Nothing is relabelled when there is no activity.
     */
    public final void refreshLocalizedTexts() {
        Configuration configuration = new Configuration(getResources().getConfiguration());
        Display display = null;
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            display = getActivity().getWindowManager().getDefaultDisplay();
        }

        if (display != null && getActivity() != null) {
            getActivity().createDisplayContext(display);
        }
        if (localeTag != null) {
            configuration.setLocale(LocaleUtils.toLocale(localeTag));
        } else {
            configuration.setLocale(Locale.ENGLISH);
        }

        Context context = null;
        if (getActivity() != null) {
            context = getActivity().createConfigurationContext(configuration);
        }

        if (context != null) {
            // The toolbar title depends on the screen type; any value other than the two list
            // types gets the initial-screen title.
            switch (screenType) {
                case SCREEN_TYPE_LANGUAGE:
                    setToolbarTitle(context.getString(R.string.title_language));
                    break;
                case SCREEN_TYPE_COUNTRY:
                    setToolbarTitle(context.getString(R.string.send_to));
                    break;
                case SCREEN_TYPE_INITIAL:
                default:
                    setToolbarTitle(context.getString(R.string.lang_and_country));
                    break;
            }

            TextView langSelectionTv = (TextView) _$_findCachedViewById(ViewIds2.lang_selection_tv);
            langSelectionTv.setText(context.getString(R.string.title_language));

            TextView countrySelectionTv = (TextView) _$_findCachedViewById(ViewIds2.country_selection_tv);
            countrySelectionTv.setText(context.getString(R.string.send_to));

            MaterialButton buttonSave = (MaterialButton) _$_findCachedViewById(ViewIds2.language_country_btn_save);
            buttonSave.setText(context.getString(R.string.save));

            // Kept for onCreateOptionsMenu, which the invalidateOptionsMenu call below makes run
            // again with the new label.
            saveButtonLabel = context.getString(R.string.save);
        }

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Requests globalization data for the stored country and culture name. An empty stored id is
     * sent as null, while a non-numeric one makes Integer.valueOf throw NumberFormatException.
     */
    public final void fetchCountries() {
        String countryIdStr = getSpHelper().getCountryId();
        CountryLanguageViewModel.loadLocalization$default(viewModel,
                !TextUtils.isEmpty(countryIdStr) ? Integer.valueOf(countryIdStr) : null,
                getSpHelper().getCultureName(), false, 4, null);
    }

    /**
     * Action of the initial screen's save button. With a token the choice goes to
     * saveLocalization; without one, the initial screen calls applySelection and the other types
     * persist directly.
     */
    public final void saveSelection() {
        if (getSpHelper().hasToken()) {
            viewModel.saveLocalization(countryId, languageId, currency != null ? currency.getCode() : null);
        } else {
            if (screenType == SCREEN_TYPE_INITIAL) {
                viewModel.applySelection(countryId, languageCode, true);
            } else {
                saveAndRestart();
            }
        }
    }

    /**
     * Persists only when both a culture name and a non-zero country are set. Example: countryId 0
     * with countries already loaded shows the required-fields alert, but with no countries loaded
     * it fetches again so the next response can fill the fields.
     */
    public final void saveAndRestart() {
        if (languageCode != null && countryId != 0) {
            sharedViewModel.reset();
            OrderStepHelper.clearHelper();
            getSpHelper().setLanguage(languageId);
            getSpHelper().setCultureName(languageCode);
            getSpHelper().setCultureNameApp(localeTag);
            getSpHelper().setCountryId(String.valueOf(countryId));
            getSpHelper().setCountryAndLanguage(new CountryAndLanguageModel(countryFlagUrl, countryName, countryCode, languageName));
            // A selected currency is stored along with its code, the cart detail is dropped and a
            // restart is requested, whatever the screen type.
            if (currency != null) {
                getSpHelper().setCurrencyModel(currency);
                getSpHelper().setCurrency(currency.getCode());
                OrderStepHelper.setCartDetail(null);
                if (getCoreFragmentActivity() != null) {
                    getCoreFragmentActivity().restartApplication();
                }
            }

            // The country screen also clears recent products; both list types request a restart
            // and drop the cart detail.
            if (screenType == SCREEN_TYPE_COUNTRY) {
                getSpHelper().clearRecentProducts();
                if (getCoreFragmentActivity() != null) {
                    getCoreFragmentActivity().restartApplication();
                }
                OrderStepHelper.setCartDetail(null);
            }

            if (screenType == SCREEN_TYPE_LANGUAGE) {
                if (getCoreFragmentActivity() != null) {
                    getCoreFragmentActivity().restartApplication();
                }
                OrderStepHelper.setCartDetail(null);
            }

        } else {
            // Missing fields together with an empty country list mean no data has been loaded, so
            // it is fetched again; otherwise the user is told that both choices are required.
            if (countryList == null || countryList.isEmpty()) {
                fetchCountries();
            } else {
                UIUtilsKt.alert(this, R.string.lang_and_country_required, R.string.warning_info,
                        LanguageAndCountryFragment$WarningAlert.INSTANCE).show();
            }
        }
    }

    /**
     * Switches the layout to list mode by showing the RecyclerView and hiding the initial screen's
     * cards, labels and save button. The adapter maps each model class to its layout and view
     * holder, so one adapter can show either countries or languages, and it exists before the
     * observers are attached so the globalization observer can add items.
     */
    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds2.lang_and_country_rv);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        TextView langSelectionTv = (TextView) _$_findCachedViewById(ViewIds2.lang_selection_tv);
        if (langSelectionTv != null) {
            langSelectionTv.setVisibility(View.GONE);
        }
        TextView countrySelectionTv = (TextView) _$_findCachedViewById(ViewIds2.country_selection_tv);
        if (countrySelectionTv != null) {
            countrySelectionTv.setVisibility(View.GONE);
        }
        MaterialButton saveButton = (MaterialButton) _$_findCachedViewById(ViewIds2.language_country_btn_save);
        if (saveButton != null) {
            saveButton.setVisibility(View.GONE);
        }
        MaterialCardView langSelectionCv = (MaterialCardView) _$_findCachedViewById(ViewIds2.lang_selection_cv);
        if (langSelectionCv != null) {
            langSelectionCv.setVisibility(View.GONE);
        }
        MaterialCardView countrySelectionCv = (MaterialCardView) _$_findCachedViewById(ViewIds2.country_selection_cv);
        if (countrySelectionCv != null) {
            countrySelectionCv.setVisibility(View.GONE);
        }

        adapter = new AdapterBuilder()
                .register(R.layout.country_item, CountryItemViewHolder.class, CountryViewModel.class)
                .register(R.layout.language_item, LanguageItemViewHolder.class, LanguageViewModel.class)
                .build();

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Loads the saved choice into the fields so a list screen can save without waiting for a
     * response. Integer.parseInt needs a numeric stored country id and throws
     * NumberFormatException otherwise. Flag, country name and language name are copied only when a
     * combined model is stored, and countryCode is not restored here.
     */
    public final void restoreSavedSelection() {
        countryId = Integer.parseInt(getSpHelper().getCountryId());
        languageCode = getSpHelper().getCultureName();
        languageId = getSpHelper().getLanguage();
        localeTag = getSpHelper().getCultureNameApp();

        CountryAndLanguageModel countryAndLanguage = getSpHelper().getCountryAndLanguage();
        if (countryAndLanguage != null) {
            countryFlagUrl = countryAndLanguage.getCountryFlag();
            countryName = countryAndLanguage.getCountryText();
            languageName = countryAndLanguage.getLanguageText();
        }
    }

    public final CountryAndLanguagePreferences getSpHelper() {
        return spHelper;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * Values for KEY_SCREEN_TYPE; any other value is handled like the initial screen by the
     * switches.
     */
    public static final int SCREEN_TYPE_INITIAL = 0x01;
    public static final int SCREEN_TYPE_LANGUAGE = 0x02;
    public static final int SCREEN_TYPE_COUNTRY = 0x03;
    private static final String KEY_SCREEN_TYPE = "screen_type";
    private static final String KEY_IS_FROM_INITIAL = "is_from_initial_screen";
    private static final String KEY_LIST_LANGUAGE = "list_languages";
    private static final String KEY_LIST_COUNTRY = "list_countries";

    /**
     * Shared factory that the card click handlers use to build the list screens.
     */
    public static final LanguageAndCountryFragment.Factory factory = new LanguageAndCountryFragment.Factory(null);

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets only the screen type, so this instance is not marked as opened from the initial
         * screen.
         */
        public final LanguageAndCountryFragment createDefault() {
            return FragmentArgumentsUtils.withArguments(new LanguageAndCountryFragment(), new Pair<>(KEY_SCREEN_TYPE, SCREEN_TYPE_INITIAL));
        }

        /**
         * The list is put under the key that the globalization observer reads back with
         * getParcelableArrayList when isFromInitial is true.
         */
        public final LanguageAndCountryFragment createWithCountries(boolean isFromInitial, List<CountryViewModel> countryViewModels) {
            return FragmentArgumentsUtils.withArguments(
                    new LanguageAndCountryFragment(),
                    new Pair<>(KEY_IS_FROM_INITIAL, isFromInitial),
                    new Pair<>(KEY_SCREEN_TYPE, SCREEN_TYPE_COUNTRY),
                    new Pair<>(KEY_LIST_COUNTRY, countryViewModels)
            );
        }

        public final LanguageAndCountryFragment createWithLanguages(boolean isFromInitial, List<LanguageViewModel> languageViewModels) {
            return FragmentArgumentsUtils.withArguments(
                    new LanguageAndCountryFragment(),
                    new Pair<>(KEY_IS_FROM_INITIAL, isFromInitial),
                    new Pair<>(KEY_SCREEN_TYPE, SCREEN_TYPE_LANGUAGE),
                    new Pair<>(KEY_LIST_LANGUAGE, languageViewModels)
            );
        }

        /**
         * Bit 1 of mask defaults isFromInitial to false and bit 2 defaults the list to null.
         * Example: mask 3 yields createWithLanguages(false, null).
         */
        public static LanguageAndCountryFragment createWithLanguages$default(LanguageAndCountryFragment.Factory instance, boolean isFromInitial, List languageViewModels, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isFromInitial = false;
            }

            if ((mask & 2) != 0) {
                languageViewModels = null;
            }

            return instance.createWithLanguages(isFromInitial, languageViewModels);
        }

        /**
         * Same mask rules as createWithLanguages$default; for example, mask 2 keeps isFromInitial
         * as passed and sets the list to null.
         */
        public static LanguageAndCountryFragment createWithCountries$default(LanguageAndCountryFragment.Factory instance, boolean isFromInitial, List countryViewModels, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isFromInitial = false;
            }

            if ((mask & 2) != 0) {
                countryViewModels = null;
            }

            return instance.createWithCountries(isFromInitial, countryViewModels);
        }
    }

    /**
     * Looks views up by id and caches the hits in viewCache. It returns null when the view
     * hierarchy is gone or the id is absent; those misses are not cached, so a later call after
     * the view exists searches again.
     */
    @Override
    public View _$_findCachedViewById(int resId) {
        View view = this.viewCache.get(resId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(resId);
            if (view == null) {
                return null;
            }

            this.viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public LanguageAndCountryFragment() {
        super(false);
        // The cache must exist before any lookup, since _$_findCachedViewById reads it without a
        // null check.
        this.viewCache = new LinkedHashMap<>();
    }

    public Map<Integer, View> viewCache;

    /**
     * EventBus registration lasts only while the fragment is resumed, so selection events are
     * handled only then, and sticky ones wait until onResume registers again.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

}
