/*
 * Persists user and app settings in SharedPreferences. get and put dispatch on the value's class
 * to the matching typed accessor, and every put commits at once through the single editor made in
 * the constructor. Objects and lists are stored as JSON strings and parsed back with Gson, so
 * those getters return null for a missing key. The recent-item lists keep the newest entry first
 * and move a repeated entry to the front: search keys up to 10, customized images up to 4, product
 * and variant ids up to 6. Culture names and the SEO language code are cached in fields after
 * first read, and the alias methods at the end only forward to the main accessors.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.seltavel.codex.models.ConversionSettingsModel;
import com.seltavel.codex.models.CurrencyViewModel;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.ResourcesViewModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

public abstract class SettingsStore {

    /**
     * Caches filled on first read by getLanguageSeoCode, getCultureName and getCultureNameApp; the
     * two culture names are also updated by their setters.
     */
    public String seoLanguageCode;
    public String cultureName;
    public String cultureNameApp;

    public final SharedPreferences preferences;
    /**
     * Made once and reused by every put; each put commits right away, so writes are never batched
     * together.
     */
    public final SharedPreferences.Editor editor;
    public Gson gson;

    public SettingsStore(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.editor = preferences.edit();
        this.gson = gson;
    }

    public synchronized ArrayList<String> getSearchKeys() {
        // Parsed with the raw ArrayList type; the stored JSON holds only the strings written by
        // addSearchKey, and null comes back when the key is absent.
        String string = (String) get(String.class, PreferenceKey.CS_SEARCH_KEYS.getKey());
        return gson.fromJson(string, ArrayList.class);
    }

    public synchronized Integer getStateId() {
        // An unset id reads as 0, not null, because get supplies 0 as the Integer default.
        return (Integer) get(Integer.class, PreferenceKey.CS_STATE_ID.getKey());
    }

    public synchronized String getToken() {
        String token = (String) get(String.class, PreferenceKey.TOKEN.getKey());
        // A missing token and an empty token both become "", so callers never see null.
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public synchronized Boolean getUserLegalPerm() {
        return (Boolean) get(Boolean.class, PreferenceKey.CS_USER_LEGAL_PERM.getKey());
    }

    public synchronized String getUtmCampaign() {
        return (String) get(String.class, PreferenceKey.UTM_CAMPAIGN.getKey());
    }

    public synchronized String getUtmSource() {
        return (String) get(String.class, PreferenceKey.UTM_SOURCE.getKey());
    }

    public synchronized String getStringByKey(String key) {
        return (String) get(String.class, key);
    }

    public synchronized String getPostalCode() {
        return (String) get(String.class, PreferenceKey.CS_POSTAL_CODE.getKey());
    }

    public synchronized boolean isFbAdvert() {
        Boolean booleanByKey = (Boolean) get(Boolean.class, PreferenceKey.FB_ADVERT.getKey());
        return  booleanByKey == null ? false : booleanByKey;
    }

    public synchronized boolean isRateUs(){
        // get returns false when the key is unset, so the cast value is never null here.
        return (Boolean) get(Boolean.class, PreferenceKey.CS_RATE_US.getKey());
    }

    public synchronized <T> void put(T value, Class<?> cls, String key) {
        // Values of any class not listed here are not written, yet commit still runs.
        if (cls == Integer.class) {
            editor.putInt(key, (Integer)value);
        } else if (cls == String.class){
            editor.putString(key, (String)value);
        } else if (cls == Long.class) {
            editor.putLong(key, (Long)value);
        } else if (cls == Boolean.class) {
            editor.putBoolean(key, (Boolean)value);
        }

        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public synchronized void clearSearchKeys() {
        // On Android, putString with null removes the key, so a later getSearchKeys returns null
        // and addSearchKey starts a new list.
        put(null, String.class, PreferenceKey.CS_SEARCH_KEYS.getKey());
    }

    public synchronized void setBasketToken(String token) {
        put(token, String.class, PreferenceKey.CS_BASKET_TOKEN.getKey());
    }

    public synchronized void setCityId(Integer cityId) {
        put(cityId, Integer.class, PreferenceKey.CS_CITY_ID.getKey());
    }

    public synchronized void setGamifyTooltip(boolean tooltip){
        put(tooltip, Boolean.class, "GamifyTooltip");
    }

    public synchronized void setGiftClose(boolean giftClose){
        put(giftClose, Boolean.class, PreferenceKey.CS_GIFT_CLOSE.getKey());
    }

    public void setConversionData(final ConversionSettingsModel conversionSettingsModel) {
        String settings = gson.toJson(conversionSettingsModel, ConversionSettingsModel.class);
        this.put(settings, String.class, PreferenceKey.CS_CONVERSION_DATA.getKey());
    }

    public synchronized void setCountryId(String countryId) {
        put(countryId, String.class, PreferenceKey.CS_COUNTRY_ID.getKey());
    }

    public synchronized void setCultureName(String cultureName) {
        // The cache is set before the write, so getCultureName returns the new value without
        // rereading preferences.
        this.cultureName = cultureName;
        put(cultureName, String.class, PreferenceKey.CS_CULTURE_NAME.getKey());
    }

    public synchronized void setCultureNameApp(String cultureNameApp) {
        this.cultureNameApp = cultureNameApp;
        put(cultureNameApp, String.class, PreferenceKey.CS_CULTURE_NAME_APP.getKey());
    }

    public synchronized void setCurrency(String currency) {
        put(currency, String.class, PreferenceKey.CS_CURRENCY.getKey());
    }

    public synchronized void setCurrencyModel(final CurrencyViewModel currencyViewModel) {
        String size = gson.toJson(currencyViewModel, CurrencyViewModel.class);
        put(size, String.class, PreferenceKey.CS_CURRENCY_MODEL.getKey());
    }

    public synchronized void setCustomerEmail(String email) {
        put(email, String.class, PreferenceKey.CUSTOMER_EMAIL.getKey());
    }

    public synchronized void setCustomerId(String customerId) {
        put(customerId, String.class, PreferenceKey.CS_CUSTOMER_ID.getKey());
    }

    public synchronized void clearRecentProducts() {
        LinkedList<Integer> recentProductIdsArrayList = getRecentProducts();
        // Removing every element of the list from itself empties it and "[]" is stored; nothing is
        // written when the list was absent or already empty. The variant list is not touched.
        if (recentProductIdsArrayList != null  && recentProductIdsArrayList.size() > 0) {
            recentProductIdsArrayList.removeAll(recentProductIdsArrayList);
            String db = gson.toJson(recentProductIdsArrayList);
            put(db, String.class, PreferenceKey.CS_RECENT_PRODUCTS.getKey());
        }
    }

    public synchronized String getBasketToken() {
        return (String) get(String.class, PreferenceKey.CS_BASKET_TOKEN.getKey());
    }

    public synchronized void setFbAdvert(boolean isFb) {
        put(isFb, Boolean.class, PreferenceKey.FB_ADVERT.getKey());
    }

    public synchronized Integer getCityId() {
        return (Integer) get(Integer.class, PreferenceKey.CS_CITY_ID.getKey());
    }

    public synchronized void setGeneralSettings(GeneralSettingsViewModel o) {
        // The JSON is written first, then the two login flags are copied into their own keys,
        // which makes three separate commits.
        String settings = gson.toJsonTree(o, GeneralSettingsViewModel.class).toString();
        put(settings, String.class, PreferenceKey.CS_GENERAL_SETTINGS.getKey());
        put(o.getSettings().getIsGoogleLoginActive(), Boolean.class, PreferenceKey.IS_GOOGLE_LOGIN_ACTIVE.getKey());
        put(o.getSettings().getIsFacebookLoginActive(), Boolean.class, PreferenceKey.IS_FACEBOOK_LOGIN_ACTIVE.getKey());
    }

    public synchronized void setGuestLegalPerm(Boolean legalPerm) {
        put(legalPerm, Boolean.class, PreferenceKey.CS_GUEST_LEGAL_PERM.getKey());
    }

    public synchronized String getCountryId() {
        String countryId = (String) get(String.class, PreferenceKey.CS_COUNTRY_ID.getKey());
        // A missing or empty country id reads as "0".
        return TextUtils.isEmpty(countryId) ? "0" : countryId;
    }

    public synchronized void setUserHasWallet(Boolean hasWallet) {
        put(hasWallet, Boolean.class, PreferenceKey.CS_USER_HAS_WALLET.getKey());
    }

    public synchronized String getCultureName() {
        // Only a null cache triggers a read; if the key is absent the cache stays null, and the
        // next call reads preferences again.
        if (cultureName == null) {
            cultureName = (String) get(String.class, PreferenceKey.CS_CULTURE_NAME.getKey());
        }

        return TextUtils.isEmpty(cultureName) ? "" : cultureName;
    }

    public synchronized void setLanguage(String language) {
        put(language, String.class, PreferenceKey.CS_LANGUAGE.getKey());
    }

    public synchronized String getCultureNameApp() {
        if (cultureNameApp == null) {
            cultureNameApp = (String) get(String.class, PreferenceKey.CS_CULTURE_NAME_APP.getKey());
        }

        return TextUtils.isEmpty(cultureNameApp) ? "" : cultureNameApp;
    }

    public synchronized void setVideoCardLastShadowTime(Long time) {
        put(time, Long.class, PreferenceKey.CS_VIDEO_CARD_LAST_SHADOW_TIME.getKey());
    }

    public synchronized String getCurrency() {
        final String currency = (String) get(String.class, PreferenceKey.CS_CURRENCY.getKey());
        return TextUtils.isEmpty(currency) ? "" : currency;
    }

    public synchronized void addCustomizeLastImage(String imageUrl) {
        ArrayList<String> customizeLastImages = getCustomizeLastImage();

        if (customizeLastImages == null) {
            customizeLastImages = new ArrayList<>();
        } else {
            // Once 4 or more images are kept, a new URL evicts the last one while a repeated URL
            // is only moved, so the list stays at 4. For example, [a,b,c,d] plus e gives
            // [e,a,b,c], and plus c gives [c,a,b,d].
            if (customizeLastImages.size() > 3) {
                if (!customizeLastImages.contains(imageUrl)) {
                    customizeLastImages.remove(customizeLastImages.size() - 1);
                } else {
                    customizeLastImages.remove(imageUrl);
                }
            } else {
                // Below the cap a repeated URL is removed first, so it appears only once after
                // being put at the front.
                customizeLastImages.remove(imageUrl);
            }
        }
        customizeLastImages.add(0, imageUrl);
        String customizeLastImagesDb = gson.toJson(customizeLastImages);
        put(customizeLastImagesDb, String.class, PreferenceKey.CS_CUSTOMIZE_LAST_IMAGE.getKey());
    }

    public synchronized CurrencyViewModel getCurrencyModel() {
        String db = (String) get(String.class, PreferenceKey.CS_CURRENCY_MODEL.getKey());
        final CurrencyViewModel currencyViewModel = gson.fromJson(db, CurrencyViewModel.class);
        return currencyViewModel;
    }

    public synchronized void setUsername(final String username) {
        put(username, String.class, PreferenceKey.USERNAME.getKey());
    }

    public synchronized String getCustomerEmail() {
        return (String) get(String.class, PreferenceKey.CUSTOMER_EMAIL.getKey());
    }

    public synchronized void addSearchKey(String searchText) {
        ArrayList<String> searchKeyArrayList = getSearchKeys();
        if (searchKeyArrayList == null) {
            searchKeyArrayList = new ArrayList<>();
        } else {
            // Same scheme as addCustomizeLastImage, but with a cap of 10: with 10 keys, a new key
            // drops the last one and a repeated key moves to the front.
            if (searchKeyArrayList.size() > 9) {
                if (!searchKeyArrayList.contains(searchText)) {
                    searchKeyArrayList.remove(searchKeyArrayList.size() - 1);
                } else {
                    searchKeyArrayList.remove(searchText);
                }
            } else {
                searchKeyArrayList.remove(searchText);
            }
        }
        searchKeyArrayList.add(0, searchText);
        String db = gson.toJson(searchKeyArrayList);
        put(db, String.class, PreferenceKey.CS_SEARCH_KEYS.getKey());
    }

    public synchronized void setOneTimeInDay(Long oneTimeInDay) {
        put(oneTimeInDay, Long.class, PreferenceKey.CS_ONE_TIME_IN_DAY.getKey());
    }

    public synchronized  <T> Object get(Class<T> cls, String key) {
        // Absent keys give 0, null, 0L or false by type, and an unlisted class gives null. A key
        // stored under a different type makes the SharedPreferences getter throw
        // ClassCastException.
        if (cls == Integer.class) {
            return preferences.getInt(key, 0);
        } else if (cls == String.class) {
            return preferences.getString(key, null);
        } else if (cls == Long.class) {
            return preferences.getLong(key, 0L);
        } else if (cls == Boolean.class) {
            return preferences.getBoolean(key, false);
        }

        return null;
    }

    public synchronized void setPostalCode(String postalCode) {
        put(postalCode, String.class, PreferenceKey.CS_POSTAL_CODE.getKey());
    }

    public synchronized void setRateUs(boolean isRateUs){
        put(isRateUs, Boolean.class, PreferenceKey.CS_RATE_US.getKey());
    }

    public synchronized GeneralSettingsViewModel getGeneralSettings() {
        String generalSettingsDb = (String) get(String.class, PreferenceKey.CS_GENERAL_SETTINGS.getKey());
        final GeneralSettingsViewModel generalSettingsViewModel = gson.fromJson(generalSettingsDb, GeneralSettingsViewModel.class);
        return generalSettingsViewModel;
    }

    public synchronized void addRecentProduct(Integer id) {
        LinkedList<Integer> recentProductIdsArrayList = getRecentProducts();
        if (recentProductIdsArrayList == null) {
            recentProductIdsArrayList = new LinkedList<>();
        }

        if (!recentProductIdsArrayList.contains(id)) {
            // Capped at 6 ids, newest first. For example, with [1,2,3,4,5,6], adding 7 gives
            // [7,1,2,3,4,5], while adding 3 instead gives [3,1,2,4,5,6].
            if (recentProductIdsArrayList.size() == 6) {
                recentProductIdsArrayList.removeLast();
            }
            recentProductIdsArrayList.addFirst(id);
        } else {
            // id is an Integer, so this calls remove(Object) and deletes the matching value, not
            // the element at that index.
            recentProductIdsArrayList.remove(id);
            recentProductIdsArrayList.addFirst(id);
        }
        String recentProductsString = gson.toJson(recentProductIdsArrayList);
        put(recentProductsString, String.class, PreferenceKey.CS_RECENT_PRODUCTS.getKey());
    }

    public synchronized Boolean getGuestLegalPerm() {
        return (Boolean) get(Boolean.class, PreferenceKey.CS_GUEST_LEGAL_PERM.getKey());
    }

    public synchronized void addRecentProductVariant(String cProddCodeType) {
        LinkedList<String> recentProductVariantIdsArrayList = getRecentProductsVariant();
        if (recentProductVariantIdsArrayList == null) {
            recentProductVariantIdsArrayList = new LinkedList<>();
        }

        // Same newest-first, cap-of-6 handling as addRecentProduct, applied to variant codes kept
        // under their own key.
        if (!recentProductVariantIdsArrayList.contains(cProddCodeType)) {
            if (recentProductVariantIdsArrayList.size() == 6) {
                recentProductVariantIdsArrayList.removeLast();
            }
            recentProductVariantIdsArrayList.addFirst(cProddCodeType);
        } else {
            recentProductVariantIdsArrayList.remove(cProddCodeType);
            recentProductVariantIdsArrayList.addFirst(cProddCodeType);
        }
        String recentProductsString = gson.toJson(recentProductVariantIdsArrayList);
        put(recentProductsString, String.class, PreferenceKey.CS_RECENT_PRODUCTS_VARIANT.getKey());
    }

    public synchronized void setStateId(Integer stateId) {
        put(stateId, Integer.class, PreferenceKey.CS_STATE_ID.getKey());
    }

    public synchronized String getLanguage() {
        final String language = (String) get(String.class, PreferenceKey.CS_LANGUAGE.getKey());
        return TextUtils.isEmpty(language) ? "" : language;
    }

    public synchronized void setToken(String token) {
        put(token, String.class, PreferenceKey.TOKEN.getKey());
    }

    public synchronized String getLanguageSeoCode() {
        // Loaded by the first call that finds the cache null; after that, changes to the stored
        // value are not seen while the cache holds a value.
        if (seoLanguageCode == null) {
            seoLanguageCode = (String) get(String.class, PreferenceKey.CS_LANGUAGE_SEO_CODE.getKey());
        }

        return TextUtils.isEmpty(seoLanguageCode)? "" : seoLanguageCode;
    }

    public synchronized Long getVideoCardLastShadowTime() {
        Long lastShadowTime = (Long) get(Long.class, PreferenceKey.CS_VIDEO_CARD_LAST_SHADOW_TIME.getKey());
        // An absent value reads as 0.
        return lastShadowTime != null ? lastShadowTime : 0L;
    }

    public synchronized void setUserLegalPerm(Boolean legalPerm) {
        put(legalPerm, Boolean.class, PreferenceKey.CS_USER_LEGAL_PERM.getKey());
    }

    public ArrayList<String> getCustomizeLastImage() {
        String customizeLastImagesString = (String) get(String.class, PreferenceKey.CS_CUSTOMIZE_LAST_IMAGE.getKey());
        // Raw ArrayList parse of the JSON written by addCustomizeLastImage; returns null when
        // nothing is stored.
        return gson.fromJson(customizeLastImagesString, ArrayList.class);
    }

    public synchronized void setUtmCampaign(String utm) {
        put(utm, String.class, PreferenceKey.UTM_CAMPAIGN.getKey());
    }

    public synchronized void setUtmSource(String utm) {
        put(utm, String.class, PreferenceKey.UTM_SOURCE.getKey());
    }

    public synchronized String getUsername() {
        return (String) get(String.class, PreferenceKey.USERNAME.getKey());
    }

    public synchronized void setStringByKey(String value, String key) {
        put(value, String.class, key);
    }

    public synchronized Long getOneTimeInDay() {
        Long oneTimeInDay = (Long) get(Long.class, PreferenceKey.CS_ONE_TIME_IN_DAY.getKey());
        return oneTimeInDay != null ? oneTimeInDay : 0L;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public synchronized LinkedList<Integer> getRecentProducts() {
        String recentProductsString = (String) get(String.class, PreferenceKey.CS_RECENT_PRODUCTS.getKey());
        // The TypeToken keeps the element type, so ids come back as Integer and addRecentProduct's
        // contains and remove match them; a raw list would hold Double values. A new Gson is built
        // on each call instead of using the injected one.
        Type listType = new TypeToken<LinkedList<Integer>> () {}.getType();
        return new Gson().fromJson(recentProductsString, listType);
    }

    public synchronized LinkedList<String> getRecentProductsVariant() {
        String recentProductsString = (String) get(String.class, PreferenceKey.CS_RECENT_PRODUCTS_VARIANT.getKey());
        Type listType = new TypeToken<LinkedList<String>> () {}.getType();
        return new Gson().fromJson(recentProductsString, listType);
    }

    public synchronized ResourcesViewModel getResources() {
        String resourcesDb = (String) get(String.class, PreferenceKey.CS_RESOURCES.getKey());
        return gson.fromJson(resourcesDb, ResourcesViewModel.class);
    }

    public boolean hasToken() {
        // getToken maps null to "", so this is false both when no token is stored and when the
        // stored token is empty.
        return !TextUtils.isEmpty(getToken());
    }

    public void setCustomerIdentifier(String customerIdentifier) {
        put(customerIdentifier, String.class, PreferenceKey.CUSTOMER_IDENTIFIER.getKey());
    }

    public ConversionSettingsModel getConversionData() {
        String dbData = (String) get(String.class, PreferenceKey.CS_CONVERSION_DATA.getKey());
        return gson.fromJson(dbData, ConversionSettingsModel.class);
    }

    public String getCustomerIdentifier() {
        return (String) get(String.class, PreferenceKey.CUSTOMER_IDENTIFIER.getKey());
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public Boolean getUserHasWallet() {
        return (Boolean) get(Boolean.class, PreferenceKey.CS_USER_HAS_WALLET.getKey());
    }

    public void setUseAniSearch(boolean isUseAniSearch) {
        put(isUseAniSearch, Boolean.class, PreferenceKey.CS_USE_ANI_SEARCH.getKey());
    }

    public Locale getLocale() {
        // An unset culture name is passed on as "".
        String locale = getCultureNameApp();
        return LocaleUtils.fromCultureName(locale);
    }

    /*
     * The same values under the names the screens and view models read and write them by.
     */

    public boolean isLoggedIn() {
        // Logged-in state comes only from whether a non-empty token is stored; isUserLoggedIn,
        // isUserLogin and isGuest use the same test.
        return hasToken();
    }

    public boolean isUserLoggedIn() {
        return hasToken();
    }

    public boolean isUserLogin() {
        return hasToken();
    }

    public boolean isGuest() {
        return !hasToken();
    }

    public synchronized String getCustomerToken() {
        return getToken();
    }

    public synchronized String getUserToken() {
        return getToken();
    }

    public synchronized String getUserName() {
        return getUsername();
    }

    public synchronized String getNameSurname() {
        return getUsername();
    }

    public synchronized void setName(String name) {
        setUsername(name);
    }

    public synchronized void setEmail(String email) {
        setCustomerEmail(email);
    }

    public synchronized String getLanguageCode() {
        return getLanguage();
    }

    public boolean isWalletRegistered() {
        // True only when the stored flag is true; an unset flag reads as false.
        return Boolean.TRUE.equals(getUserHasWallet());
    }

    public boolean isUserHasWallet() {
        return Boolean.TRUE.equals(getUserHasWallet());
    }

    public synchronized void saveLegalPermissionConfirmed(Boolean confirmed) {
        setUserLegalPerm(confirmed);
    }

    public synchronized void saveGuestLegalPermissionConfirmed(Boolean confirmed) {
        setGuestLegalPerm(confirmed);
    }

    public synchronized void setShoppingCartIdentifier(String identifier) {
        setBasketToken(identifier);
    }

    public synchronized Long lastVideoCardShadowTime() {
        // Returns 0 when no time has been saved.
        return getVideoCardLastShadowTime();
    }

    public synchronized void saveVideoCardShadowTime(Long time) {
        setVideoCardLastShadowTime(time);
    }
}
