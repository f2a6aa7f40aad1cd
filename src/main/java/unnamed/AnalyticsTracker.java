/*
 * Gives the app's analytics layer a common base in which every event hook has an empty body, so a
 * subclass overrides only the events it reports and every other call quietly does nothing. The
 * only hook with behaviour is trackTransaction, which forwards to trackPurchase. The two static
 * Default helpers fill in Kotlin-style default arguments from a bit mask and then dispatch to the
 * instance method, so overrides still receive the call. Two final text helpers turn labels into
 * ASCII, and two flags with accessors hold switches that no method in this class consults.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.seltavel.ani.Ani;
import com.seltavel.ani.models.EntryModel;
import com.seltavel.ani.models.SeenProduct;
import com.seltavel.codex.models.AnalyticsIvrPage;
import com.seltavel.codex.models.SegmentOrderCompletedModel;
import com.seltavel.codex.models.SegmentPostSale;
import com.seltavel.codex.models.SegmentProductClicked;
import com.seltavel.codex.models.SegmentProductViewedEventModel;
import com.seltavel.codex.models.SegmentProductsFiltered;
import com.seltavel.codex.models.SegmentProductsViewed;
import com.seltavel.codex.models.SegmentPromotion;
import com.seltavel.codex.models.SegmentPromotionsViewed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Declared abstract but has no abstract methods, so a subclass compiles without overriding
 * anything and then ignores every event it is given.
 */
public abstract class AnalyticsTracker {
    /**
     * This class only stores and returns these two flags; none of its tracking methods check them,
     * so any gating on them has to happen in a subclass or at the call site.
     */
    public boolean trackingEnabled;
    public boolean debugEnabled;

    public void trackSearch(String searchTerm) {
    }

    /**
     * A product's similar list was viewed during checkout: its id, name, category, the currency and
     * its rate.
     */
    public void trackCheckoutStep(String productId, String productName, String productCategory, String currency, Double price) {
    }

    public void trackSearchList(String query, String listType) {
    }

    /**
     * The base ignores the Activity and all five campaign fields; an override receives them in
     * this exact order, and since all but one are String, swapped arguments still compile.
     */
    public void trackScreenView(String screenName, Activity activity, String campaignName, String campaignSource, String campaignMedium, String campaignContent, String campaignKeyword) {
    }

    public void trackFirstOpen() {
    }

    public void trackSessionStart() {
    }

    public void trackSessionEnd() {
    }

    public void trackAccountState(String accountHashId, int accountGroup, boolean isLogin, boolean isVip) {
    }

    public void trackAccountLogin(String accountId, String accountName, String accountEmail, String loginSource) {
    }

    public void trackReminder(String reminderName, String date, String name) {
    }

    public void trackProductViewed(SegmentProductViewedEventModel values) {
    }

    public void trackProductClicked(SegmentProductClicked segmentProductClicked) {
    }

    public void trackAddToBasket(String categoryId, String categoryName, String items, String brandName, Double productPrice) {
    }

    public void trackPurchase(String orderId, String orderMail, String currency, Double orderPrice, Double shippingPrice, String vats, Integer shippingMethod) {
    }

    /**
     * Eighteen parameters, with several unnamed doubles next to each other; because neighbouring
     * doubles share a type, a call that swaps two of them compiles and is only wrong at runtime.
     */
    public void trackOrderEcommerce(String orderId, List<String> productCodesList, List<String> productNamesList, List<String> productEcommerceCategoriesList,
                                    int quantity, double subTotal, double grossTotal, String currencyCode, double grandTotal, Map<String, String> hitTransactionParams,
                                    ArrayList<Double> productGrossProfitList, ArrayList<Integer> productQuantitiesList, String displayCurrencyCode, double aDouble, String ecommTotalCurrencyCode,
                                    double aDouble1, double aDouble2, String paymentType) {
    }

    public void trackPurchaseValue(Integer shippingMethod, Double vats, String brandName) {
    }

    public void trackBasketOpen() {
    }

    /**
     * Passes all seven arguments unchanged and in the same order to trackPurchase, so a subclass
     * that overrides trackPurchase also handles transactions; in the base both calls do nothing.
     */
    public void trackTransaction(String string, String string1, String string2, Double aDouble, Double aDouble1, String string3, Integer integer) {
        trackPurchase(string, string1, string2, aDouble, aDouble1, string3, integer);
    }

    public void trackDeepLink(String url) {
    }

    public void trackBundles(String string, Bundle[] bundleArray) {
    }

    public void trackCustomEvent(String event, Bundle[] bundleArray, Double aDouble, String string1) {
    }

    public void trackCategoryClick(String category, String category0, String item, String productId, String clickedFrom) {
    }

    public void sendProductView(String productId, String listPrice, String ecommProdCatId, String productName, Double productPrice, String ecommIds, boolean canBeValidateWithApp) {
    }

    // Applies the default argument values for the bits set in mask
    public static void sendProductViewDefault(AnalyticsTracker tracker, String productId, String listPrice, String ecommProdCatId, String productName, Double productPrice, String ecommIds, boolean canBeValidateWithApp, int mask, Object obj) {
        // A non-null marker object means a super call asked for defaults, which this helper
        // refuses by throwing rather than dispatching.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendProductView");
        }
        // Bit 64 lines up with the seventh parameter, just as bits 2, 4 and 8 line up with the
        // second to fourth in sendEventDefault; no other bit is checked. For example, mask 64 with
        // true turns the flag into false, while mask 0 passes true through.
        if ((mask & 64) != 0) {
            canBeValidateWithApp = false;
        }
        // Dispatches virtually, so a subclass override of sendProductView receives the call after
        // the defaults are applied.
        tracker.sendProductView(productId, listPrice, ecommProdCatId, productName, productPrice, ecommIds, canBeValidateWithApp);
    }

    public void trackReview(String amountOfDaysAfterPurchase, String branchId, String categoryName, int resId, Double aDouble, String string) {
    }

    public void trackPostSale(SegmentPostSale segmentPostSale) {
    }

    public void trackPostSaleView(SegmentPostSale segmentPostSale) {
    }

    public void sendEvent(String event, String category, String label, Long lngValue) {
    }

    // Applies the default argument values for the bits set in mask
    public static void sendEventDefault(AnalyticsTracker tracker, String event, String category, String label, Long lngValue, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
        }
        // Each set bit resets one argument to null, whatever the caller passed. For example, mask
        // 6 nulls category and label but keeps lngValue. The event argument has no bit and is
        // always passed as given.
        if ((mask & 2) != 0) {
            category = null;
        }
        if ((mask & 4) != 0) {
            label = null;
        }
        if ((mask & 8) != 0) {
            lngValue = null;
        }
        tracker.sendEvent(event, category, label, lngValue);
    }

    public void trackOrderPlaced(
            String orderId, 
            List<String> productCodesList, 
            List<String> productEcommerceCategoriesList, 
            double amount, 
            double hourToDispatch, 
            String currencyCode, 
            int shippingCost, 
            double orderTime, 
            String ecommTotalCurrencyCode, 
            List<String> productNamesList, 
            ArrayList<Integer> productQuantitiesList, 
            double totalAmount, 
            double totalAmountWithShipping
    ) {
    }

    public void trackOrderPending(String orderId, List<String> productCodesList, List<String> productEcommerceCategoriesList, int productCount, double quantity, double totalPrice, String currencyCode) {
    }

    public void trackCheckout(List<String> productCodesList, List<String> productEcommerceCategoriesList, int productCount, double quantity, double totalPrice, String currencyCode) {
    }

    public void trackIvrPage(AnalyticsIvrPage page) {
    }

    public void trackProductPrice(String productId, double productPrice) {
    }

    public void trackProductPrices(String[] productIds, double[] prices) {
    }

    public void trackSeenProducts(List<SeenProduct> seenProductList, Ani.SourceType sourceType, String widgetName, String string) {
    }

    public void trackProductList(List<String> productCodeList, int productLevel1, List<EntryModel> productLevel2, List<Integer> productLevel3, List<Integer> productLevel4) {
    }

    public void trackProductSource(String productCode, int slotIndex, Ani.SourceType sourceType, List<EntryModel> seenEntryList, List<Integer> seenEntryIds) {
    }

    public void trackProductEntries(String productCode, Ani.SourceType sourceType, List<EntryModel> entryList, List<Integer> tagIds) {
    }

    public void trackProductLink(String productCode, String link, String widgetName, int productCount, String categoryName) {
    }

    public void trackPurchaseFeedback(String amountOfDaysAfterPurchase, String branchId, String categoryName, String rate, String orderNumber) {
    }

    public void trackAddToCart(String str, String str2, String str3, String str4, Double d) {
    }

    public void trackProductsFiltered(SegmentProductsFiltered segmentProductsViewed) {
    }

    public void trackProductsViewed(SegmentProductsViewed segmentProductsViewed) {
    }

    public void trackPromotionsViewed(SegmentPromotionsViewed segmentPromotionsViewed) {
    }

    public void trackPromotionClicked(SegmentPromotion segmentPromotionClicked) {
    }

    public void trackProductCategoryView(String productCode, String branchId, String productCategory) {
    }

    public void trackCustomerIdentity(String customerIdentifier, boolean hasCampaign, boolean hasJoinClub) {
    }

    /**
     * Varargs, so a call with no arguments arrives as an empty array rather than null.
     */
    public void trackUpdatedFields(String... updatedFields) {
    }

    public void trackOrderCompleted(SegmentOrderCompletedModel data) {
    }

    // Replaces Turkish letters with their closest ASCII counterparts
    public final String replaceTurkishChars(String text) {
        // Only these twelve letters are mapped. Any other character, including other accented
        // letters, is copied unchanged, so the result has the same length as the input. A null text
        // throws NullPointerException. The map is rebuilt on every call.
        Map<Character, Character> charMap = MapsKt.mapOf(
                TuplesKt.to('\u00e7', 'c'),
                TuplesKt.to('\u00c7', 'C'),
                TuplesKt.to('\u011f', 'g'),
                TuplesKt.to('\u011e', 'G'),
                TuplesKt.to('\u0131', 'i'),
                TuplesKt.to('\u0130', 'I'),
                TuplesKt.to('\u00f6', 'o'),
                TuplesKt.to('\u00d6', 'O'),
                TuplesKt.to('\u00fc', 'u'),
                TuplesKt.to('\u00dc', 'U'),
                TuplesKt.to('\u015f', 's'),
                TuplesKt.to('\u015e', 'S'));
        // The capacity equals the input length because each character is replaced by exactly one
        // character or copied as it is.
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // The char is boxed for the lookup, and characters that are not keys return null and
            // stay unchanged. For example, "Çiçek" becomes "Cicek".
            Character replacement = charMap.get(charAt);
            if (replacement != null) {
                charAt = replacement;
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    // Lowercases, turns spaces into underscores and strips non-ASCII characters after NFD normalization
    public final String toAsciiSlug(String text) {
        // A fixed English locale keeps the lowercasing independent of the device; under a Turkish
        // locale "I" would lowercase to dotless ı, which the ASCII filter below would then drop.
        Locale locale = Locale.ENGLISH;
        String lowerCase = text.toLowerCase(locale);
        // Only the plain space is replaced, one underscore per space, so "a  b" becomes "a__b".
        // NFD splits accented letters into a base letter plus a combining mark, so "çok iyi"
        // becomes "c" plus a cedilla mark and then "cok_iyi" once the mark is stripped. Letters
        // with no decomposition, such as dotless ı, are removed outright: "ılık" becomes "lk",
        // whereas replaceTurkishChars would map them to "i".
        String normalized = Normalizer.normalize(StringsKt.replace(lowerCase, " ", "_", false), Normalizer.Form.NFD);
        // Removes every character outside the 7-bit ASCII range, including the combining marks
        // left by NFD; the Regex is compiled again on each call.
        return new Regex("[^\\p{ASCII}]").replace(normalized, "");
    }

    public final boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    public final boolean getDebugEnabled() {
        return this.debugEnabled;
    }

    public final void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }
}
