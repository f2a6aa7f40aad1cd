package unnamed;

import com.rallemex.rallemex.network.model.GeneralSettingsModel;

import io.reactivex.functions.Function5;

/**
 * Joins the latest login state, general settings, offer-link flag, gift check count and country
 * flag into one AccountItemsSource, in that order (the order of MenuViewModel's combineLatest).
 */
public final class CombineStateMapper implements Function5<Boolean, GeneralSettingsModel, Boolean, Integer, String, AccountItemsSource> {

    @Override
    public AccountItemsSource apply(Boolean isLoggedIn, GeneralSettingsModel generalSettings, Boolean showCreateOfferLink, Integer giftChecksCount, String countryFlag) {
        return new AccountItemsSource(isLoggedIn, generalSettings, showCreateOfferLink, giftChecksCount, countryFlag);
    }
}
