/*
 * Turns the app's analytics calls into Adjust SDK events. Most overrides build one AdjustEvent,
 * attach partner parameters taken from their arguments, and pass it to Adjust.trackEvent, while
 * the two order methods send several revenue events for one order. Category names go through the
 * inherited replaceTurkishChars, either directly or, for joined lists, through the small mapper
 * classes that call mapCategoryName. Some product events also get shared callback parameters from
 * addCommonCallbackParameters, which reads country, language, token state and customer identifier
 * from the injected preferences. Revenue events go through trackRevenueEventWithDefaults, whose
 * bit mask decides which optional profit and revenue figures reach trackRevenueEvent.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Build;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdjustAnalyticsTracker extends AnalyticsTracker {
    /**
     * Supplies the country id, language, token check and customer identifier that
     * addCommonCallbackParameters reads on every call. It is set once by the constructor.
     */
    public final CountryAndLanguagePreferences prefsHelper;

    /**
     * Kotlin Function1 used as the joinToString transform in trackOrderEcommerce; it forwards each
     * category to mapCategoryName with the enclosing tracker, and super(1) gives the lambda an
     * arity of one.
     */
    final class CategoryNameMapper3 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
        CategoryNameMapper3() {
            super(1);
        }

        @Override
        public final CharSequence invoke(String it) {
            return mapCategoryName(AdjustAnalyticsTracker.this, it);
        }
    }

    /**
     * Same forwarding transform as CategoryNameMapper3, used by trackCheckout.
     */
    final class CategoryNameMapper2 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
        CategoryNameMapper2() {
            super(1);
        }

        @Override
        public final CharSequence invoke(String it) {
            return mapCategoryName(AdjustAnalyticsTracker.this, it);
        }
    }

    /**
     * Same forwarding transform, used by trackOrderPlaced.
     */
    final class CategoryNameMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
        CategoryNameMapper() {
            super(1);
        }

        @Override
        public final CharSequence invoke(String it) {
            return mapCategoryName(AdjustAnalyticsTracker.this, it);
        }
    }

    @Override
    public void trackCustomerIdentity(String customerIdentifier, boolean isFacebookLogin, boolean isGoogleLogin) {
        String loginType;
        // Facebook is checked first, so when both flags are true the login type is facebook; with
        // neither flag set it falls back to email.
        if (isFacebookLogin) {
            loginType = "facebook";
        } else {
            if (isGoogleLogin) {
                loginType = "google";
            } else {
                loginType = "email";
            }
        }
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("login_type", loginType);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackSessionStart() {
        Adjust.trackEvent(new AdjustEvent(""));
    }

    /**
     * Like trackSessionStart, sends a bare event with no partner or callback parameters.
     */
    @Override
    public void trackFirstOpen() {
        Adjust.trackEvent(new AdjustEvent(""));
    }

    @Override
    public void trackProductCategoryView(String productCode, String branchId, String productCategory) {
        // Adds no common callback parameters, unlike trackAddToBasket and the other product events
        // that call addCommonCallbackParameters.
        AdjustEvent adjustEvent = new AdjustEvent("byposi");
        adjustEvent.addPartnerParameter("product_id", productCode);
        adjustEvent.addPartnerParameter("vendor_id", branchId);
        adjustEvent.addPartnerParameter("product_category", replaceTurkishChars(productCategory));
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackAddToBasket(String productId, String productName, String productCategory, String currency, Double price) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productId);
        // A null category is passed on as null rather than converted.
        adjustEvent.addPartnerParameter("product_category", productCategory != null ? replaceTurkishChars(productCategory) : null);
        addCommonCallbackParameters(adjustEvent);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackAccountState(String identifier, int state, boolean firstFlag, boolean secondFlag) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        // The registration type is always the literal email, whatever the state or flags.
        adjustEvent.addPartnerParameter("registration_type", "email");
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackCheckout(List<String> productCodesList, List<String> productEcommerceCategoriesList, int quantity, double basePrice, double totalPrice, String currencyCode) {
        // joinToString with separator ",", empty prefix and postfix and limit -1 means no limit,
        // so the "..." marker never appears; a null transform uses each element's own text, e.g.
        // ["12","34"] gives "12,34".
        String productCodes = CollectionsKt.joinToString(productCodesList, ",", "", "", -1, "...", null);
        // Each category goes through CategoryNameMapper2 before joining, so the conversion applies
        // element by element.
        String productCategories = CollectionsKt.joinToString(productEcommerceCategoriesList, ",", "", "", -1, "...", new CategoryNameMapper2());
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productCodes);
        adjustEvent.addPartnerParameter("product_category", productCategories);
        // Numbers are sent as text; String.valueOf(double) gives forms like "12.5" or "10.0".
        adjustEvent.addPartnerParameter("quantity", String.valueOf(quantity));
        adjustEvent.addPartnerParameter("base_price", String.valueOf(basePrice));
        adjustEvent.addPartnerParameter("total_price", String.valueOf(totalPrice));
        adjustEvent.addPartnerParameter("currency", currencyCode);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackCheckoutStep(String productId, String productName, String productCategory, String currency, Double price) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.addPartnerParameter("product_category", productCategory != null ? replaceTurkishChars(productCategory) : null);
        adjustEvent.addPartnerParameter("screen_name", "view_item");
        adjustEvent.addPartnerParameter("currency", currency);
        // price is a Double, so String.valueOf picks the Object overload and a null price is sent
        // as the text "null", unlike trackPurchase, which keeps null.
        adjustEvent.addPartnerParameter("total_price", String.valueOf(price));
        addCommonCallbackParameters(adjustEvent);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackOrderPlaced(String orderId, List<String> productCodesList, List<String> productEcommerceCategoriesList, double basePrice, double totalPrice, String currencyCode, int quantity, double ecommTotalPrice, String ecommTotalCurrencyCode, List<String> productNamesList, ArrayList<Integer> productQuantitiesList, double grossProfit, double localRevenue) {
        // Product codes and mapped categories are joined once and shared by all three revenue
        // events below.
        String productCodes = CollectionsKt.joinToString(productCodesList, ",", "", "", -1, "...", null);
        String productCategories = CollectionsKt.joinToString(productEcommerceCategoriesList, ",", "", "", -1, "...", new CategoryNameMapper());
        String actualRevenueToken = "ecoi94";
        String pureRevenueToken = "";
        // First event carries neither optional figure; mask 768 sets both bits, which would null
        // them anyway, so only revenue and order details go out.
        trackRevenueEventWithDefaults(this, actualRevenueToken, orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, null, null, 768, null);
        // Second event: mask 512 clears only localRevenue, so gross_profit_local carries
        // grossProfit, e.g. 4.2 is sent as "4.2".
        trackRevenueEventWithDefaults(this, pureRevenueToken, orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, Double.valueOf(grossProfit), null, 512, null);
        // Third event: mask 256 clears grossProfit, so only revenue_local is added.
        trackRevenueEventWithDefaults(this, pureRevenueToken, orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, null, Double.valueOf(localRevenue), 256, null);
    }

    @Override
    public void trackOrderPending(String orderId, List<String> productCodesList, List<String> productEcommerceCategoriesList, int quantity, double basePrice, double totalPrice, String currencyCode) {
        String productCodes = CollectionsKt.joinToString(productCodesList, ",", "", "", -1, "...", null);
        // Categories here are joined without a transform, so they are sent unconverted, unlike in
        // trackCheckout and trackOrderPlaced.
        String productCategories = CollectionsKt.joinToString(productEcommerceCategoriesList, ",", "", "", -1, "...", null);
        AdjustEvent adjustEvent = new AdjustEvent("");
        // Revenue is set from basePrice, not totalPrice, as in trackRevenueEvent.
        adjustEvent.setRevenue(basePrice, currencyCode);
        adjustEvent.addPartnerParameter("transaction_id", orderId);
        adjustEvent.addPartnerParameter("product_id", productCodes);
        adjustEvent.addPartnerParameter("product_category", productCategories);
        adjustEvent.addPartnerParameter("quantity", String.valueOf(quantity));
        adjustEvent.addPartnerParameter("base_price", String.valueOf(basePrice));
        adjustEvent.addPartnerParameter("total_price", String.valueOf(totalPrice));
        adjustEvent.addPartnerParameter("currency", currencyCode);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackOrderEcommerce(String orderId, List<String> productCodesList, List<String> productNamesList, List<String> productEcommerceCategoriesList, int quantity, double basePrice, double totalPrice, String currencyCode, double displayBasePrice, Map<String, String> hitTransactionParams, ArrayList<Double> productGrossProfitList, ArrayList<Integer> productQuantitiesList, String displayCurrencyCode, double ecommTotalPrice, String ecommTotalCurrencyCode, double grossProfit, double localRevenue, String paymentType) {
        // A base price of exactly 0.0 sends nothing at all; -0.0 compares equal and also returns,
        // while NaN fails the test and goes on.
        if (basePrice == 0.0) {
            return;
        }
        String productCodes = CollectionsKt.joinToString(productCodesList, ",", "", "", -1, "...", null);
        String productCategories = CollectionsKt.joinToString(productEcommerceCategoriesList, ",", "", "", -1, "...", new CategoryNameMapper3());
        // Four events follow: base price in currencyCode, the same order in the display amount and
        // currency, then one carrying grossProfit and one carrying localRevenue, picked by masks
        // 512 and 256.
        trackRevenueEventWithDefaults(this, "", orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, null, null, 768, null);
        // Only amount and currency differ from the first event; totalPrice is passed unchanged.
        trackRevenueEventWithDefaults(this, "", orderId, productCodes, productCategories, quantity, displayBasePrice, totalPrice, displayCurrencyCode, null, null, 768, null);
        trackRevenueEventWithDefaults(this, "", orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, Double.valueOf(grossProfit), null, 512, null);
        trackRevenueEventWithDefaults(this, "", orderId, productCodes, productCategories, quantity, basePrice, totalPrice, currencyCode, null, Double.valueOf(localRevenue), 256, null);
    }

    @Override
    public void trackPurchase(String productId, String productName, String productCategory, Double basePrice, Double totalPrice, String currency, Integer quantity) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.addPartnerParameter("product_category", productCategory != null ? replaceTurkishChars(productCategory) : null);
        // Each nullable argument is sent as its toString text when present and as null otherwise,
        // e.g. quantity 3 gives "3".
        adjustEvent.addPartnerParameter("quantity", quantity != null ? quantity.toString() : null);
        adjustEvent.addPartnerParameter("base_price", basePrice != null ? basePrice.toString() : null);
        adjustEvent.addPartnerParameter("total_price", totalPrice != null ? totalPrice.toString() : null);
        adjustEvent.addPartnerParameter("currency", currency);
        addCommonCallbackParameters(adjustEvent);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackTransaction(String productId, String productName, String productCategory, Double basePrice, Double totalPrice, String currency, Integer quantity) {
        // Builds exactly the same parameters as trackPurchase.
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.addPartnerParameter("product_category", productCategory != null ? replaceTurkishChars(productCategory) : null);
        adjustEvent.addPartnerParameter("quantity", quantity != null ? quantity.toString() : null);
        adjustEvent.addPartnerParameter("base_price", basePrice != null ? basePrice.toString() : null);
        adjustEvent.addPartnerParameter("total_price", totalPrice != null ? totalPrice.toString() : null);
        adjustEvent.addPartnerParameter("currency", currency);
        addCommonCallbackParameters(adjustEvent);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void sendProductView(String productId, String productName, String productCategory, String currency, Double price, String vendorId, boolean flag) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.addPartnerParameter("product_category", productCategory != null ? replaceTurkishChars(productCategory) : null);
        adjustEvent.addPartnerParameter("screen_name", "view_item");
        adjustEvent.addPartnerParameter("currency", currency);
        adjustEvent.addPartnerParameter("total_price", String.valueOf(price));
        // A null vendorId is sent as an empty string rather than null.
        adjustEvent.addPartnerParameter("vendor_id", vendorId == null ? "" : vendorId);
        addCommonCallbackParameters(adjustEvent);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackPurchaseFeedback(String amountOfDaysAfterPurchase, String branchId, String categoryName, String rate, String orderNumber) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("amount_of_days_after_purchase", amountOfDaysAfterPurchase);
        adjustEvent.addPartnerParameter("vendor_id", branchId);
        adjustEvent.addPartnerParameter("product_category", replaceTurkishChars(categoryName));
        adjustEvent.addPartnerParameter("order_rating", rate);
        // Quantity is always "1", and the order number is sent under product_id.
        adjustEvent.addPartnerParameter("quantity", "1");
        adjustEvent.addPartnerParameter("product_id", orderNumber);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackReminder(String reminderName, String date, String name) {
        // Reminder events carry only their three strings, with no common callback parameters.
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("reminder_name", reminderName);
        adjustEvent.addPartnerParameter("reminder_date", date);
        adjustEvent.addPartnerParameter("person_name", name);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackSearch(String searchTerm) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        // The search term is sent as given, without character conversion.
        adjustEvent.addPartnerParameter("searchterm", searchTerm);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackReview(String amountOfDaysAfterPurchase, String branchId, String categoryName, int productId, Double totalPrice, String comment) {
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.addPartnerParameter("amount_of_days_after_purchase", amountOfDaysAfterPurchase);
        adjustEvent.addPartnerParameter("vendor_id", branchId);
        adjustEvent.addPartnerParameter("product_category", replaceTurkishChars(categoryName));
        // productId is an int, so it always yields a number; totalPrice as a Double becomes "null"
        // when absent.
        adjustEvent.addPartnerParameter("product_id", String.valueOf(productId));
        adjustEvent.addPartnerParameter("quantity", "1");
        adjustEvent.addPartnerParameter("total_price", String.valueOf(totalPrice));
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Only stores the preferences for later reads; no event is sent here.
     */
    public AdjustAnalyticsTracker(CountryAndLanguagePreferences spHelper) {
        this.prefsHelper = spHelper;
    }

    /**
     * Adds the callback parameters shared by product events: country, language, device, app
     * version and, when a token is stored, the user id. Preferences are read on each call, so
     * changes show up in the next event.
     */
    public final void addCommonCallbackParameters(AdjustEvent event) {
        event.addCallbackParameter("country_id", this.prefsHelper.getCountryId());
        event.addCallbackParameter("language_id", this.prefsHelper.getLanguage());
        // Build.MANUFACTURER is a String, so adding the char ' ' concatenates a space, e.g. maker
        // M and model X9 give "M X9".
        event.addCallbackParameter("device_model", Build.MANUFACTURER + ' ' + Build.MODEL);
        // The app version is a fixed literal, not read from the installed package at runtime.
        event.addCallbackParameter("app_version", "2.6.3");
        // user_id is added only when hasToken() is true; otherwise the parameter is absent, not
        // empty.
        if (this.prefsHelper.hasToken()) {
            event.addCallbackParameter("user_id", this.prefsHelper.getCustomerIdentifier());
        }
    }

    /**
     * Sends one revenue event under revenueToken, with revenue set from basePrice and
     * currencyCode. The order id goes out both as callback parameter orderId and as partner
     * parameter transaction_id. The two optional figures are added only when non-null, and no
     * common callback parameters are attached.
     */
    public final void trackRevenueEvent(String revenueToken, String orderId, String productIds, String categories, int quantity, double basePrice, double totalPrice, String currencyCode, Double grossProfit, Double localRevenue) {
        AdjustEvent adjustEvent = new AdjustEvent(revenueToken);
        adjustEvent.setRevenue(basePrice, currencyCode);
        adjustEvent.addCallbackParameter("orderId", orderId);
        adjustEvent.addPartnerParameter("transaction_id", orderId);
        adjustEvent.addPartnerParameter("product_id", productIds);
        adjustEvent.addPartnerParameter("product_category", categories);
        adjustEvent.addPartnerParameter("quantity", String.valueOf(quantity));
        adjustEvent.addPartnerParameter("base_price", String.valueOf(basePrice));
        adjustEvent.addPartnerParameter("total_price", String.valueOf(totalPrice));
        adjustEvent.addPartnerParameter("currency", currencyCode);
        if (grossProfit != null) {
            // String.valueOf on the unboxed double gives e.g. "12.0" for 12.
            adjustEvent.addPartnerParameter("gross_profit_local", String.valueOf(grossProfit.doubleValue()));
        }
        if (localRevenue != null) {
            adjustEvent.addPartnerParameter("revenue_local", String.valueOf(localRevenue.doubleValue()));
        }
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Static bridge that the mapper classes call with their enclosing tracker, so the Function1
     * wrappers reach the inherited replaceTurkishChars.
     */
    public static final String mapCategoryName(AdjustAnalyticsTracker tracker, String categoryName) {
        return tracker.replaceTurkishChars(categoryName);
    }

    /**
     * Applies the mask, then delegates to trackRevenueEvent; e.g. mask 512 with grossProfit 3.5
     * and localRevenue 7.0 keeps 3.5 and drops 7.0. Other mask bits have no effect.
     */
    public static void trackRevenueEventWithDefaults(AdjustAnalyticsTracker adjustAnalyticsTracker, String revenueToken, String orderId, String productIds, String categories, int quantity, double basePrice, double totalPrice, String currencyCode, Double grossProfit, Double localRevenue, int mask, Object object) {
        // Bit 256 drops grossProfit, bit 512 drops localRevenue.
        adjustAnalyticsTracker.trackRevenueEvent(revenueToken, orderId, productIds, categories, quantity, basePrice, totalPrice, currencyCode, (mask & 256) != 0 ? null : grossProfit, (mask & 512) != 0 ? null : localRevenue);
    }
}
