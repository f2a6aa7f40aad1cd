/*
 * Fans analytics calls out to a set of AnalyticsTracker instances keyed by ProviderType. Each
 * public track or set method wraps one tracker call in a lambda and hands it to dispatch or
 * dispatchToProviders. These look up the targeted trackers in the shared analyticsProviders map
 * and invoke the lambda on each in turn, synchronously on the caller's thread. Most methods go
 * through dispatchDefault with mask 1, which clears the provider type so the event reaches every
 * registered tracker; trackProductClick, trackEvent's sdkOnly branch, identifyCustomer and
 * dispatchNavigation can narrow the targets. The static ...Default helpers fill in default
 * arguments chosen by bits of an int mask, then call the matching instance method.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsHub {
    /**
     * One tracker per provider. The dispatch methods only read this map, so the trackers that
     * receive events are whatever the map holds at call time, and broadcasts follow the map's own
     * iteration order.
     */
    public final Map<ProviderType, AnalyticsTracker> analyticsProviders;
    public boolean enabled;

    public AnalyticsHub(Map<ProviderType, AnalyticsTracker> analyticsProviders) {
        // The map reference is stored as given, not copied, so later changes the caller makes to
        // that map change which trackers receive events.
        this.analyticsProviders = analyticsProviders;
        this.enabled = true;
    }

    // Applies the default arguments selected by the mask bits.
    public static void trackProductEntriesDefault(
        AnalyticsHub hub,
        String productCode,
        int position,
        Ani.SourceType sourceType,
        List list,
        List list2,
        int mask,
        Object unused
    ) {
        // Bit n stands for the n-th argument after hub, counting from zero: 4 (bit 2) is
        // sourceType, 8 is list and 16 is list2, while productCode and position have no default.
        // Example: mask 12 sets bits 2 and 3, so sourceType becomes Ani.SourceType.None and list
        // becomes null, while list2 keeps the value passed.
        if ((mask & 4) != 0) {
            sourceType = Ani.SourceType.None;
        }
        if ((mask & 8) != 0) {
            list = null;
        }
        if ((mask & 16) != 0) {
            list2 = null;
        }
        hub.trackProductEntries(productCode, position, sourceType, list, list2);
    }

    public final void sendPrices(
        String[] productIds,
        double[] prices
    ) {
        // Mask 1 sets the provider type to null, so every registered tracker receives both arrays.
        // They are passed as references, not copied as trackUpdatedFields does, so each tracker
        // sees the same arrays.
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductPrices(productIds, prices);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductsFiltered(
        SegmentProductsFiltered segmentProductsViewed
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductsFiltered(segmentProductsViewed);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void sendItems(String eventName, Bundle[] items) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackBundles(eventName, items);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductsViewed(
        SegmentProductsViewed segmentProductsViewed
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductsViewed(segmentProductsViewed);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackPostSale(
        SegmentPostSale segmentPostSale
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackPostSale(segmentPostSale);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProduct(
        String productCode,
        String productName,
        String brand,
        String category,
        double score,
        String suppliedValueFilter
    ) {
        dispatchDefault(this, null, tracker -> {
            // Goes through the tracker's own default-argument helper with mask 64. Under the
            // bit-per-argument scheme of the helpers in this file, 64 is bit 6, the seventh
            // argument after the tracker, which is the flag given here as false.
            AnalyticsTracker.sendProductViewDefault(tracker, productCode, productName, brand, category, score, suppliedValueFilter, false, 64, null);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductEntries(
        String productCode,
        int position,
        Ani.SourceType sourceType,
        List<EntryModel> list,
        List<Integer> list2
    ) {
        dispatchDefault(
            this, null, tracker -> {
                // Forwards position unchanged to trackProductSource; trackEntries is the variant
                // without a position and reaches the tracker's trackProductEntries instead.
                tracker.trackProductSource(productCode, position, sourceType, list, list2);
                return Unit.INSTANCE;
            }, 1, null
        );
    }

    public final void trackProductViewed(
        SegmentProductViewedEventModel values
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductViewed(values);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackListSearch(
        String query,
        String listType
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackSearchList(query, listType);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackPromotionClicked(
        SegmentPromotion segmentPromotionClicked
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackPromotionClicked(segmentPromotionClicked);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackPromotionsViewed(
        SegmentPromotionsViewed segmentPromotionsViewed
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackPromotionsViewed(segmentPromotionsViewed);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackReview(
        String amountOfDaysAfterPurchase,
        String branchId,
        String categoryName,
        String rate,
        String orderNumber
    ) {
        dispatchDefault(this, null, tracker -> {
            // The five strings go to the tracker's trackPurchaseFeedback in the order received;
            // the tracker's trackReview is reached through trackPurchaseCategory instead.
            tracker.trackPurchaseFeedback(
                amountOfDaysAfterPurchase,
                branchId, categoryName, rate, orderNumber
            );
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackScreen(
        String screenName,
        Activity activity,
        String application,
        String country,
        String category,
        String listType,
        String searchKeyword
    ) {
        // Logged before dispatch, so the line appears even when no tracker is registered. The
        // activity goes to the trackers but is not logged, and null values print as the text null.
        Log.d("ScreenEvent", "name:" + screenName + " application:" + application + " country:" + country + " category:" + category + " listType:" + listType + " searchKeyword:" + searchKeyword);

        dispatchDefault(this, null, tracker -> {
            tracker.trackScreenView(screenName, activity, application, country, category, listType, searchKeyword);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackSearch(
        String searchTerm
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackSearch(searchTerm);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductCategory(
        String productCode,
        String branchId,
        String productCategory
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductCategoryView(productCode, branchId, productCategory);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductClick(
        String category,
        String category0,
        String brand,
        String productId,
        String clickedFrom
    ) {
        // Only sent to Segment.
        dispatch(ProviderType.Segment, tracker -> {
            // If the map holds no Segment tracker, the lookup in dispatchToProviders yields null
            // and nothing is sent; no other provider receives it instead.
            tracker.trackCategoryClick(category, category0, brand, productId, clickedFrom);
            return Unit.INSTANCE;
        });
    }

    public final void trackProductPurchase(
        String productCode,
        String productName,
        String brand,
        String category,
        double score
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackAddToBasket(productCode, productName, brand, category, score);
            return Unit.INSTANCE;
        }, 1, null);
    }

    // A null provider type sends to every registered provider.
    public final void dispatch(
        ProviderType providerType,
        Function1<? super AnalyticsTracker, Unit> block
    ) {
        // A non-null type is wrapped in a one-element array so both cases share
        // dispatchToProviders. Example: Segment becomes {Segment} and reaches at most the Segment
        // tracker.
        if (providerType != null) {
            dispatchToProviders(new ProviderType[]{providerType}, block);
        } else {
            dispatchToProviders(null, block);
        }
    }

    // A null array sends to every registered provider.
    public final void dispatchToProviders(
        ProviderType[] providerTypeArr,
        Function1<? super AnalyticsTracker, Unit> block
    ) {
        // Null and an empty array differ: null broadcasts to every tracker, while an empty array
        // loops zero times and sends nothing.
        if (providerTypeArr != null) {
            for (ProviderType providerType : providerTypeArr) {
                // Types with no tracker in the map are skipped without error. A type listed twice
                // invokes its tracker twice, and calls follow the array's order, not the map's.
                AnalyticsTracker analyticsTracker = this.analyticsProviders.get(providerType);
                if (analyticsTracker != null) {
                    // There is no catch here, so a block that throws ends the loop and trackers
                    // later in the array are not called.
                    block.invoke(analyticsTracker);
                }
            }
            return;
        }
        // Broadcast order is the map's iteration order. Here too, an exception from one tracker
        // leaves the remaining ones uncalled.
        for (AnalyticsTracker analyticsTracker2 : this.analyticsProviders.values()) {
            block.invoke(analyticsTracker2);
        }
    }

    public final void trackSeenProducts(
        List<SeenProduct> seenProductList,
        Ani.SourceType sourceType,
        String widgetName,
        String screenName
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackSeenProducts(seenProductList, sourceType, widgetName, screenName);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackEntries(
        String productCode,
        Ani.SourceType sourceType,
        List<EntryModel> entryList,
        List<Integer> tagIds
    ) {
        dispatchDefault(this, null, tracker -> {
            // Unlike trackProductEntries, no position is forwarded, and the tracker's
            // trackProductEntries receives the lists as given.
            tracker.trackProductEntries(productCode, sourceType, entryList, tagIds);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackReminder(
        String reminderName,
        String date,
        String name
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackReminder(reminderName, date, name);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductCodes(
        List<String> productCodeList,
        int index,
        List<EntryModel> list,
        List<Integer> list2,
        ArrayList<Integer> arrayList
    ) {
        dispatchDefault(this, null, tracker -> {
            // index and the three trailing lists pass through unchanged; trackProductCodesDefault
            // is the way to null the lists by mask.
            tracker.trackProductList(productCodeList, index, list, list2, arrayList);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackUpdatedFields(
        String... updatedFields
    ) {
        dispatchDefault(this, null, tracker -> {
            // The copy is made inside the lambda, so each tracker gets its own array and a change
            // one tracker makes does not reach the next tracker or the caller. A null
            // updatedFields throws on .length only when the first tracker is invoked; with no
            // trackers registered, nothing is read.
            tracker.trackUpdatedFields(Arrays.copyOf(updatedFields, updatedFields.length));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackEvent(
        String eventId,
        String eventName,
        String eventCategory,
        Double value,
        Double revenue,
        String currency,
        Integer deps,
        boolean sdkOnly
    ) {
        // sdkOnly picks both the targets and the tracker method. True sends trackPurchase to
        // FirebaseAnalytics, FacebookEvents and AdjustEvent only, each only if registered. False
        // sends trackTransaction to every tracker, including those three.
        if (sdkOnly) {
            dispatchToProviders(new ProviderType[]{ProviderType.FirebaseAnalytics, ProviderType.FacebookEvents, ProviderType.AdjustEvent}, tracker -> {
                tracker.trackPurchase(eventId, eventName, eventCategory, value, revenue, currency, deps);
                return Unit.INSTANCE;
            });
        } else {
            // Mask 1 turns the array into null, which dispatchToProviders treats as every
            // registered provider.
            dispatchToProvidersDefault(this, null, tracker -> {
                tracker.trackTransaction(eventId, eventName, eventCategory, value, revenue, currency, deps);
                return Unit.INSTANCE;
            }, 1, null);
        }
    }

    public final void trackAccount(
        String accountId,
        String accountName,
        String accountEmail,
        String accountType
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackAccountLogin(accountId, accountName, accountEmail, accountType);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackPurchaseCategory(
        String amountOfDaysAfterPurchase,
        String branchId,
        String categoryName,
        int rating,
        Double score,
        String review
    ) {
        dispatchDefault(this, null, tracker -> {
            // rating stays a primitive int and score a nullable Double; both go to the tracker's
            // trackReview unchanged.
            tracker.trackReview(amountOfDaysAfterPurchase, branchId, categoryName, rating, score, review);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackEventBundles(
        String event,
        Bundle[] bundles,
        Double value,
        String currencyCode
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackCustomEvent(event, bundles, value, currencyCode);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackEventWithLabel(
        String event,
        String label
    ) {
        // Mask 12 sets bits 2 and 3, so trackEventValueDefault replaces category and value with
        // null (already null here) and keeps label, since bit 1 is clear.
        trackEventValueDefault(this, event, label, null, null, 12, null);
    }

    /**
     * The product list screen's view was created (again after returning to it), sent as a plain
     * event.
     */
    public final void onProductListViewCreated() {
        // This ends up as sendEvent("Product List", null, "View Created", null) on every tracker,
        // because trackEventValue swaps label and category.
        trackEventWithLabel("Product List", "View Created");
    }

    // Applies the default arguments selected by the mask bits.
    public static void trackEventValueDefault(
        AnalyticsHub hub,
        String event,
        String label,
        String category,
        Long value,
        int mask,
        Object unused
    ) {
        // Bit 1 (2) is label, bit 2 (4) is category and bit 3 (8) is value; event has no default.
        // Example: mask 10 nulls label and value but keeps category.
        if ((mask & 2) != 0) {
            label = null;
        }
        if ((mask & 4) != 0) {
            category = null;
        }
        if ((mask & 8) != 0) {
            value = null;
        }
        hub.trackEventValue(event, label, category, value);
    }

    public final void trackEventValue(
        String event,
        String label,
        String category,
        Long value
    ) {
        dispatchDefault(this, null, tracker -> {
            // The tracker takes category before label, the reverse of this method's parameters.
            // Keep that swap when editing, or labels and categories trade places for every
            // provider.
            tracker.sendEvent(event, category, label, value);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackOrderCompleted(
        String orderId,
        List<String> productCodesList,
        List<String> productEcommerceCategoriesList,
        double revenue,
        double tax,
        String currencyCode,
        int quantity,
        double ecommTotal,
        String ecommTotalCurrencyCode,
        List<String> productNamesList,
        ArrayList<Integer> productQuantitiesList,
        double shipping,
        double discount
    ) {
        dispatchDefault(this, null, tracker -> {
            // Forwards to each tracker's trackOrderPlaced with all thirteen arguments in the order
            // received; the lists are shared references, not copies.
            tracker.trackOrderPlaced(orderId, productCodesList, productEcommerceCategoriesList, revenue, tax,
                currencyCode, quantity, ecommTotal, ecommTotalCurrencyCode, productNamesList,
                productQuantitiesList, shipping, discount);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackOrderPlaced(
        String orderId,
        List<String> productCodesList,
        List<String> productEcommerceCategoriesList,
        int quantity,
        double revenue,
        double tax,
        String currencyCode
    ) {
        dispatchDefault(this, null, tracker -> {
            // Goes to the tracker's trackOrderPending. Here quantity comes before revenue, while
            // in trackOrderCompleted it follows currencyCode.
            tracker.trackOrderPending(orderId, productCodesList, productEcommerceCategoriesList, quantity, revenue,
                tax, currencyCode);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackCart(
        List<String> productCodesList,
        List<String> productEcommerceCategoriesList,
        int quantity,
        double revenue,
        double tax,
        String currencyCode
    ) {
        dispatchDefault(this, null, tracker -> {
            // Goes to the tracker's trackCheckout. The order-completed model reaches the tracker's
            // trackOrderCompleted through this class's trackCheckout instead.
            tracker.trackCheckout(productCodesList, productEcommerceCategoriesList, quantity, revenue,
                tax, currencyCode);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackIvrPage(
        AnalyticsIvrPage page
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackIvrPage(page);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void identifyCustomer(
        String customerIdentifier,
        boolean isMobileCustomer,
        boolean isEmailableCustomer,
        ProviderType providerType
    ) {
        // A null providerType broadcasts the identity to every tracker. A given type limits it to
        // that one tracker, and only if it is registered.
        dispatch(providerType, tracker -> {
            tracker.trackCustomerIdentity(customerIdentifier, isMobileCustomer, isEmailableCustomer);
            return Unit.INSTANCE;
        });
    }

    // Applies the default arguments selected by the mask bits.
    public static void identifyCustomerDefault(
        AnalyticsHub hub,
        String str,
        boolean z,
        boolean z2,
        ProviderType providerType,
        int i,
        Object obj
    ) {
        // Bits 1 and 2 default both flags to false, and bit 3 clears providerType, which makes
        // identifyCustomer broadcast. Example: mask 14 marks str as neither mobile nor emailable
        // on every tracker.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        if ((i & 8) != 0) {
            providerType = null;
        }
        hub.identifyCustomer(str, z, z2, providerType);
    }

    public final void trackCheckout(
        SegmentOrderCompletedModel data) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackOrderCompleted(data);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackSaleCompleted(
        SegmentPostSale segmentPostSale
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackPostSaleView(segmentPostSale);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackWidgetClick(
        String productCode,
        String link,
        String widgetName,
        int index,
        String screenName
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductLink(productCode, link, widgetName, index, screenName);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductClicked(
        SegmentProductClicked segmentProductClicked
    ) {
        dispatchDefault(this, null, tracker -> {
            tracker.trackProductClicked(segmentProductClicked);
            return Unit.INSTANCE;
        }, 1, null);
    }

    // Applies the default arguments selected by the mask bits.
    public static void dispatchNavigationDefault(
        AnalyticsHub hub,
        String fragmentName,
        int stateCode,
        boolean isGuest,
        boolean isGuestSession,
        ProviderType providerType,
        int i,
        Object obj
    ) {
        // Bit 1 (2) sets stateCode to 1, not 0. Bits 2 and 3 clear the guest flags, and bit 4 (16)
        // nulls providerType for a broadcast. Example: mask 30 sends
        // trackAccountState(fragmentName, 1, false, false) to every tracker.
        if ((i & 2) != 0) {
            stateCode = 1;
        }
        if ((i & 4) != 0) {
            isGuest = false;
        }
        if ((i & 8) != 0) {
            isGuestSession = false;
        }
        if ((i & 16) != 0) {
            providerType = null;
        }
        hub.dispatchNavigation(fragmentName, stateCode, isGuest, isGuestSession, providerType);
    }

    public final void trackValue(
        String productId,
        Double value
    ) {
        dispatchDefault(this, null, tracker -> {
            // Null inputs are replaced before the call: a null productId becomes the empty string
            // and a null value becomes 0.0, so trackers always get a non-null id and a primitive
            // double.
            tracker.trackProductPrice(productId == null ? "" : productId, value != null ? value.doubleValue() : 0.0);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackAmount(
        Integer amount,
        Double orderTotal,
        String currencyCode
    ) {
        dispatchDefault(this, null, tracker -> {
            // Unlike trackValue, a null amount, orderTotal or currencyCode passes through
            // unchanged, so trackers must accept nulls here.
            tracker.trackPurchaseValue(amount, orderTotal, currencyCode);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void dispatchNavigation(
        String fragmentName,
        int stateCode,
        boolean isGuest,
        boolean isGuestSession,
        ProviderType providerType
    ) {
        dispatch(providerType, tracker -> {
            // Reaches every tracker when providerType is null, as dispatchNavigationDefault sets
            // it for mask bit 16; otherwise it reaches only the named provider.
            tracker.trackAccountState(fragmentName, stateCode, isGuest, isGuestSession);
            return Unit.INSTANCE;
        });
    }

    public final void trackSessionStart() {
        dispatchDefault(this, null, tracker -> {
            tracker.trackSessionStart();
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackOrderTransaction(
        String orderId,
        List<String> productCodesList,
        List<String> productNamesList,
        List<String> productEcommerceCategoriesList,
        int quantity,
        double revenue,
        double tax,
        String currencyCode,
        double shipping,
        Map<String, String> hitTransactionParams,
        ArrayList<Double> productGrossProfitList,
        ArrayList<Integer> productQuantitiesList,
        String displayCurrencyCode,
        double displayRevenue,
        String ecommTotalCurrencyCode,
        double ecommTotal,
        double discount,
        String paymentType
    ) {
        dispatchDefault(this, null, tracker -> {
            // All eighteen arguments pass in the order received. The lists and the parameter map
            // are handed over as references, so every tracker sees the same objects.
            tracker.trackOrderEcommerce(
                orderId, productCodesList, productNamesList, productEcommerceCategoriesList, quantity,
                revenue, tax, currencyCode, shipping, hitTransactionParams,
                productGrossProfitList, productQuantitiesList, displayCurrencyCode, displayRevenue, ecommTotalCurrencyCode,
                ecommTotal, discount, paymentType
            );
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void setConsent(boolean consent) {
        dispatchDefault(this, null, tracker -> {
            // Consent is applied to each registered tracker in turn. A tracker that throws here
            // keeps the trackers after it from receiving the setting.
            tracker.setTrackingEnabled(consent);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackLaunch() {
        dispatchDefault(this, null, tracker -> {
            tracker.trackFirstOpen();
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void setOptIn(boolean optIn) {
        dispatchDefault(this, null, tracker -> {
            // The optIn value is what each tracker receives through setDebugEnabled.
            tracker.setDebugEnabled(optIn);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackResume() {
        dispatchDefault(this, null, tracker -> {
            // Calls each tracker's trackSessionEnd.
            tracker.trackSessionEnd();
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackEventName(
        String eventName
    ) {
        dispatchDefault(this, null, tracker -> {
            // eventName is passed as the single argument of each tracker's trackDeepLink.
            tracker.trackDeepLink(eventName);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackLogout() {
        dispatchDefault(this, null, tracker -> {
            // Calls each tracker's trackBasketOpen, which takes no arguments.
            tracker.trackBasketOpen();
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void trackProductSearch(
        String productId,
        String productName,
        String brand,
        String category,
        Double price
    ) {
        dispatchDefault(this, null, tracker -> {
            // The five values go to each tracker's trackCheckoutStep; price stays a nullable
            // Double.
            tracker.trackCheckoutStep(productId, productName, brand, category, price);
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Keys of analyticsProviders and the targets for narrowed dispatch. Segment is the only target
     * of trackProductClick; FirebaseAnalytics, FacebookEvents and AdjustEvent are the targets of
     * trackEvent when sdkOnly is true.
     */
    public enum ProviderType {
        GoogleAnalytics,
        FirebaseAnalytics,
        FacebookEvents,
        Ani,
        AdjustEvent,
        Segment;

        ProviderType() {
        }

        /**
         * Returns a new array in declaration order on each call, so a caller may change it. Passed
         * to dispatchToProviders, it reaches the same trackers as null, but in enum order rather
         * than map order.
         */
        public static final ProviderType[] all() {
            return new ProviderType[]{
                GoogleAnalytics,
                FirebaseAnalytics,
                FacebookEvents,
                Ani,
                AdjustEvent,
                Segment
            };
        }
    }

    // Applies the default arguments selected by the mask bits.
    public static void dispatchDefault(
        AnalyticsHub hub,
        ProviderType providerType,
        Function1<? super AnalyticsTracker, Unit> block,
        int i4,
        Object unused
    ) {
        // Bit 0 is providerType. Every caller in this class passes 1 with a null type, so each of
        // those calls is a broadcast.
        if ((i4 & 1) != 0) {
            providerType = null;
        }
        hub.dispatch(providerType, block);
    }

    // Applies the default arguments selected by the mask bits.
    public static void dispatchToProvidersDefault(
        AnalyticsHub hub,
        ProviderType[] providerTypeArr,
        Function1<? super AnalyticsTracker, Unit> block,
        int i,
        Object unused
    ) {
        // With bit 0 set, the array becomes null, meaning all providers; with it clear, the array
        // passes as given, and an empty array still sends nothing.
        if ((i & 1) != 0) {
            providerTypeArr = null;
        }
        hub.dispatchToProviders(providerTypeArr, block);
    }

    // Applies the default arguments selected by the mask bits.
    public static void trackProductCodesDefault(
        AnalyticsHub hub,
        List list,
        int i,
        List list2,
        List list3,
        ArrayList arrayList,
        int i4,
        Object unused
    ) {
        // Bits 2, 3 and 4 (4, 8, 16) null the three trailing lists, while list and i always pass
        // through. Example: mask 24 nulls list3 and arrayList and keeps list2.
        if ((i4 & 4) != 0) {
            list2 = null;
        }
        if ((i4 & 8) != 0) {
            list3 = null;
        }
        if ((i4 & 16) != 0) {
            arrayList = null;
        }
        hub.trackProductCodes(list, i, list2, list3, arrayList);
    }

    // Applies the default arguments selected by the mask bits.
    public static void trackEventDefault(
        AnalyticsHub hub,
        String str,
        String str2,
        String str3,
        Double d,
        Double d2,
        String str4,
        Integer num,
        boolean z,
        int i,
        Object obj
    ) {
        // Only bit 7 (128) has a default here, and other bits in i change nothing. sdkOnly becomes
        // false, so the event goes to every tracker as a transaction.
        if ((i & 128) != 0) {
            z = false;
        }
        hub.trackEvent(str, str2, str3, d, d2, str4, num, z);
    }

}
