/*
 * Immutable holder of five account-screen values: login flag, general settings, whether a
 * create-offer link shows, a gift-check count and a country flag string. The constructor rejects
 * null for the two object fields. equals, hashCode and toString all cover the same five fields, so
 * two instances built from equal inputs compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.rallemex.rallemex.network.model.GeneralSettingsModel;

public final class AccountItemsSource {
    public final String countryFlag;
    public final GeneralSettingsModel generalSettings;
    public final int giftChecksCount;
    public final boolean isLoggedIn;
    public final boolean showCreateOfferLink;

    public AccountItemsSource(boolean isLoggedIn, GeneralSettingsModel generalSettings, boolean showCreateOfferLink, int giftChecksCount, String countryFlag) {
        // Throws NullPointerException for a null generalSettings or countryFlag, so hashCode can
        // later dereference both without its own checks.
        Intrinsics.checkNotNullParameter(generalSettings, "generalSettings");
        Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");
        this.isLoggedIn = isLoggedIn;
        this.generalSettings = generalSettings;
        this.showCreateOfferLink = showCreateOfferLink;
        this.giftChecksCount = giftChecksCount;
        this.countryFlag = countryFlag;
    }

    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    public final GeneralSettingsModel getGeneralSettings() {
        return this.generalSettings;
    }

    public final boolean isShowCreateOfferLink() {
        return this.showCreateOfferLink;
    }

    public final int getGiftChecksCount() {
        return this.giftChecksCount;
    }

    public final String getCountryFlag() {
        return this.countryFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountItemsSource)) {
            return false;
        }
        AccountItemsSource accountItemsSource = (AccountItemsSource) other;
        // Instances are equal only when all five fields match; the two object fields use
        // Intrinsics' null-tolerant comparison.
        if (this.isLoggedIn != accountItemsSource.isLoggedIn || !Intrinsics.areEqual(this.generalSettings, accountItemsSource.generalSettings) || this.showCreateOfferLink != accountItemsSource.showCreateOfferLink || this.giftChecksCount != accountItemsSource.giftChecksCount || !Intrinsics.areEqual(this.countryFlag, accountItemsSource.countryFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and each step multiplies by 31; for example, a logged-in
        // instance starts at 1 × 31 = 31 before the settings hash is added.
        int loggedInHash = this.isLoggedIn ? 1 : 0;
        int hashCode = ((loggedInHash * 31) + this.generalSettings.hashCode()) * 31;
        int offerLinkHash = this.showCreateOfferLink ? 1 : 0;
        return ((((hashCode + offerLinkHash) * 31) + this.giftChecksCount) * 31) + this.countryFlag.hashCode();
    }

    @Override
    public String toString() {
        // The login flag appears under the label isLogin, not under its field name.
        return "AccountItemsSource(isLogin=" + this.isLoggedIn + ", generalSettings=" + this.generalSettings + ", showCreateOfferLink=" + this.showCreateOfferLink + ", giftChecksCount=" + this.giftChecksCount + ", countryFlag=" + this.countryFlag + ')';
    }
}
