/*
 * Holds app-wide state as Rx relays that any holder of this object can both subscribe to and push
 * into. The constructor seeds the login flag and country flag from the PreferenceStore, and it
 * gives the offer-link flag and gift-check count fixed defaults. The remaining behavior relays
 * start empty, and the collection/favorite relay keeps no value at all. A listener registered on
 * the store re-reads the login flag or country flag whenever the matching preference key changes
 * and pushes the new value, so those two relays follow storage without callers polling it.
 */
package com.rallemex.rallemex.network;

import com.rallemex.rallemex.network.model.CollectionSettings;
import com.rallemex.rallemex.network.model.GeneralSettingsModel;
import com.rallemex.corev2.data.ApiError;
import com.seltavel.ani.models.RuleModel;
import com.seltavel.codex.models.AccountInfoModel;
import com.seltavel.codex.models.CityModel;
import com.seltavel.codex.models.CountryAndLanguageModel;

import java.util.Optional;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PreferenceKey;
import unnamed.PreferenceStore;
import kotlin.Unit;

public final class AppBehaviour {
    private final BehaviorRelay<RuleModel> aniRules;
    private final BehaviorRelay<Optional<CityModel>> city;
    /**
     * This PublishRelay, unlike the other fields, keeps no last value: subscribers only get states
     * accepted after they subscribe.
     */
    private final PublishRelay<CollectionAndFavoriteState> collectionAndFavoriteState;
    private final BehaviorRelay<CollectionSettings> collectionSettings;
    private final BehaviorRelay<String> countryFlag;
    /**
     * City, customer info and unauthorized state are wrapped in Optional because relays reject
     * null, so an empty Optional stands for "no value".
     */
    private final BehaviorRelay<Optional<? extends AccountInfoModel>> customerInfo;
    private final BehaviorRelay<GeneralSettingsModel> generalSettings;
    private final BehaviorRelay<Integer> giftChecksCount;
    private final BehaviorRelay<Boolean> loginState;
    /**
     * Source of the login flag and the stored country/language JSON; it must be assigned before
     * loadCountryFlag runs further down.
     */
    private final PreferenceStore localRepo;
    private final BehaviorRelay<Boolean> showCreateOfferLink;
    private final BehaviorRelay<Optional<ApiError>> isUserUnauthorized;

    public AppBehaviour(PreferenceStore localRepo) {
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        this.localRepo = localRepo;
        // Seeded from storage so new subscribers get the current login state at once, before any
        // TOKEN change arrives.
        BehaviorRelay<Boolean> loginRelay = BehaviorRelay.createDefault(Boolean.valueOf(localRepo.isLogin()));
        Intrinsics.checkNotNullExpressionValue(loginRelay, "createDefault(localRepo.isLogin())");
        this.loginState = loginRelay;
        // create() starts with no value: subscribers to this and the other create() relays get
        // nothing until some caller accepts a value.
        BehaviorRelay<Optional<CityModel>> cityRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(cityRelay, "create<Optional<CityModel>>()");
        this.city = cityRelay;
        BehaviorRelay<GeneralSettingsModel> generalSettingsRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(generalSettingsRelay, "create<GeneralSettingsModel>()");
        this.generalSettings = generalSettingsRelay;
        BehaviorRelay<CollectionSettings> collectionSettingsRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(collectionSettingsRelay, "create<CollectionSettings>()");
        this.collectionSettings = collectionSettingsRelay;
        BehaviorRelay<Optional<? extends AccountInfoModel>> customerInfoRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(customerInfoRelay, "create<Optional<out AccountInfoModel>>()");
        this.customerInfo = customerInfoRelay;
        BehaviorRelay<RuleModel> aniRulesRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(aniRulesRelay, "create<RuleModel>()");
        this.aniRules = aniRulesRelay;
        // The offer-link flag starts false and the gift-check count starts at 0, so subscribers
        // always get an initial value.
        BehaviorRelay<Boolean> offerLinkRelay = BehaviorRelay.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(offerLinkRelay, "createDefault(false)");
        this.showCreateOfferLink = offerLinkRelay;
        PublishRelay<CollectionAndFavoriteState> collectionStateRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(collectionStateRelay, "create<CollectionAndFavoriteState>()");
        this.collectionAndFavoriteState = collectionStateRelay;
        BehaviorRelay<Integer> giftChecksRelay = BehaviorRelay.createDefault(0);
        Intrinsics.checkNotNullExpressionValue(giftChecksRelay, "createDefault(0)");
        this.giftChecksCount = giftChecksRelay;
        // Reads localRepo, which is already assigned, and yields "" when nothing usable is stored.
        BehaviorRelay<String> countryFlagRelay = BehaviorRelay.createDefault(loadCountryFlag());
        Intrinsics.checkNotNullExpressionValue(countryFlagRelay, "createDefault(getCountryFlag())");
        this.countryFlag = countryFlagRelay;
        BehaviorRelay<Optional<ApiError>> unauthorizedRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(unauthorizedRelay, "create<Optional<ApiError>>()");
        this.isUserUnauthorized = unauthorizedRelay;
        // Registered last, after every relay exists, because the listener pushes into loginState
        // and countryFlag; a callback any earlier would find them null.
        localRepo.setListener(new PreferenceKeyListener(this));
    }

    /**
     * Parses the stored CS_COUNTRY_AND_LANG JSON with the store's Moshi adapter and returns its
     * country flag. A missing key gives "", which fails to parse; that failure, malformed JSON or
     * any other Throwable is caught, and the method returns "" instead of throwing.
     */
    private final String loadCountryFlag() {
        Object result;
        String str = "";
        PreferenceStore repo = this.localRepo;
        PreferenceKey preferenceKey = PreferenceKey.CS_COUNTRY_AND_LANG;
        try {
            String json = repo.getPreferences().getString(preferenceKey.getKey(), "");
            // A null from getString is turned into "" before parsing.
            result = repo.getMoshi().adapter(CountryAndLanguageModel.class).fromJson(json == null ? "" : json);
        } catch (Throwable error) {
            result = null;
        }
        CountryAndLanguageModel countryAndLanguageModel = (CountryAndLanguageModel) result;
        // Either a null model or a model whose flag is null ends as "".
        String countryFlag2 = countryAndLanguageModel != null ? countryAndLanguageModel.getCountryFlag() : null;
        if (countryFlag2 != null) {
            str = countryFlag2;
        }
        return str;
    }

    /**
     * Each getter returns the relay itself, not a copy or a read-only view, so callers can both
     * observe and accept values.
     */
    public final BehaviorRelay<RuleModel> getAniRules() {
        return this.aniRules;
    }

    public final BehaviorRelay<Optional<CityModel>> getCity() {
        return this.city;
    }

    public final PublishRelay<CollectionAndFavoriteState> getCollectionAndFavoriteState() {
        return this.collectionAndFavoriteState;
    }

    public final BehaviorRelay<CollectionSettings> getCollectionSettings() {
        return this.collectionSettings;
    }

    public final BehaviorRelay<String> getCountryFlag() {
        return this.countryFlag;
    }

    public final BehaviorRelay<Optional<? extends AccountInfoModel>> getCustomerInfo() {
        return this.customerInfo;
    }

    public final BehaviorRelay<GeneralSettingsModel> getGeneralSettings() {
        return this.generalSettings;
    }

    public final BehaviorRelay<Integer> getGiftChecksCount() {
        return this.giftChecksCount;
    }

    public final BehaviorRelay<Boolean> getLoginState() {
        return this.loginState;
    }

    public final BehaviorRelay<Boolean> getShowCreateOfferLink() {
        return this.showCreateOfferLink;
    }

    /**
     * Despite the query-like name, this returns the relay rather than a boolean.
     */
    public final BehaviorRelay<Optional<ApiError>> isUserUnauthorized() {
        return this.isUserUnauthorized;
    }

    // Refreshes the login state and country flag when their stored preferences change.
    static final class PreferenceKeyListener extends Lambda implements Function1 {

        /**
         * Reference to the owning instance, used to reach its relays and the private localRepo and
         * loadCountryFlag.
         */
        final AppBehaviour outer;

        PreferenceKeyListener(AppBehaviour appBehaviour) {
            super(1);
            this.outer = appBehaviour;
        }

        /**
         * Reacts only to TOKEN and CS_COUNTRY_AND_LANG and ignores every other key. Each case
         * re-reads storage instead of using a value from the event, so the relay gets whatever is
         * stored at that moment.
         */
        public final void invoke(PreferenceKey keys) {
            Intrinsics.checkNotNullParameter(keys, "keys");
            switch (keys) {
                case TOKEN:
                    // BehaviorRelay does not drop repeats, so an unchanged login flag is still
                    // emitted again to subscribers.
                    this.outer.getLoginState().accept(Boolean.valueOf(this.outer.localRepo.isLogin()));
                    break;
                case CS_COUNTRY_AND_LANG:
                    this.outer.getCountryFlag().accept(this.outer.loadCountryFlag());
                    break;
                default:
                    break;
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PreferenceKey) obj);
            return Unit.INSTANCE;
        }
    }
}
