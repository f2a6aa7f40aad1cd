/*
 * Keeps one shared CartItem: the product being chosen, with its quantity, customisations, a Store
 * and an OrderState holding the chosen delivery date, time and point. The item is changed through
 * setCartItem, init, clear and refreshCart, or through CartItem's own setters. notifyChanged first
 * publishes the item to RealtimeSelectionStoreHolder, a LiveData, then calls each registered
 * Observer. Only some CartItem setters call notifyChanged, so code that changes any other field
 * must call notifyChanged itself for screens to see the change. The LiveData's getters do not
 * return a value of their own; they read the item back from the shared instance.
 */
package unnamed;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.seltavel.codex.models.BaseItemModel;
import com.seltavel.codex.models.PersonalizedImage;
import com.seltavel.codex.models.ProductDetailCustomizationViewModel;
import com.seltavel.codex.models.ProductDetailVariantViewModel;
import com.seltavel.codex.models.ProductSelectionViewModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide store of the product the user is choosing: product, variant, quantity, date and
 * time, city/store, address and customisations. Screens read and write the current {@link CartItem};
 * registered {@link Observer}s and the {@link RealtimeSelectionStoreHolder} live value are told of
 * every change.
 */
public final class CartHolder {

    /**
     * Public and created when the class loads; CartItem setters and RealtimeSelectionStoreHolder
     * reach the holder through this field directly.
     */
    public static final CartHolder instance = new CartHolder();

    public static CartHolder getInstance() {
        return instance;
    }

    /** Told whenever the current cart item is replaced, cleared or refreshed. */
    public interface Observer {
        void onCartItemChanged(CartItem item);
    }

    /**
     * A copy-on-write list, so an observer may add or remove observers from inside
     * onCartItemChanged. The loop in notifyChanged goes over a snapshot and throws no
     * ConcurrentModificationException.
     */
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    /**
     * Null until init, clear or setCartItem runs, so callers of getCartItem must handle null.
     */
    private CartItem cartItem;
    /**
     * refreshCart sets this flag, and nothing in this class resets it; the screen that reloads on
     * resume has to clear it through the setter.
     */
    private boolean shouldRefreshCartOnResume;

    private CartHolder() {
    }

    public CartItem getCartItem() {
        return cartItem;
    }

    /**
     * A null item is accepted and published. Observers are told even when the same item is set
     * again.
     */
    public void setCartItem(CartItem item) {
        this.cartItem = item;
        notifyChanged();
    }

    /** Starts a fresh selection for a newly opened product. */
    public void init() {
        setCartItem(new CartItem());
    }

    /** Drops the current selection: the opened product (its web link kept) starts a fresh one. */
    public void clear() {
        // Only the product link survives. Everything else goes back to its default: quantity 1, a
        // new OrderState, active true, and no store.
        CartItem item = new CartItem();
        // With no current item there is no link to keep, so the new item's productUrl stays null.
        if (cartItem != null) {
            item.setProductUrl(cartItem.getProductUrl());
        }
        setCartItem(item);
    }

    /**
     * Called after the city changed: unless {@code keepDelivery} is set, the chosen store and the
     * delivery time no longer apply and are reset. The cart is reloaded on the next resume.
     */
    public void refreshCart(boolean keepDelivery) {
        // Read once into a local, so the null check and the writes act on the same item.
        CartItem item = cartItem;
        if (item != null && !keepDelivery) {
            // Clearing the store does not always make getStore return null. clearTimes keeps the
            // OrderState date, so getStore builds a Store from that date. For example, with a date
            // set and timeText "x", after refreshCart(false) getStore returns a new Store with the
            // formatted date and a null dateNote.
            item.setStore(null);
            if (item.getOrderState() != null) {
                item.getOrderState().clearTimes();
            }
        }
        // Set even when there is no item or keepDelivery is true, so the next resume reloads the
        // cart in every case.
        shouldRefreshCartOnResume = true;
        notifyChanged();
    }

    public void refreshCart() {
        refreshCart(false);
    }

    public boolean getShouldRefreshCartOnResume() {
        return shouldRefreshCartOnResume;
    }

    public void setShouldRefreshCartOnResume(boolean value) {
        this.shouldRefreshCartOnResume = value;
    }

    public void addObserver(Observer observer) {
        // Null is ignored. A duplicate, by equals, is not added twice, so each observer is called
        // once per change.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        // Removing an observer that was never added does nothing.
        observers.remove(observer);
    }

    /** Tells observers and the live selection that the current item (or one of its fields) changed. */
    public void notifyChanged() {
        // Captured once, so the live value and every observer get the same item. If an observer
        // replaces the item during the loop, setCartItem sends a nested notification of its own.
        CartItem item = cartItem;
        // The live value is published before any Observer runs.
        RealtimeSelectionStoreHolder.getInstance().publish(item);
        // Observers are called in the order they were added, on the caller's thread.
        for (Observer observer : observers) {
            observer.onCartItemChanged(item);
        }
    }

    /** Live view of the current selection, for screens that observe it. */
    public static final class RealtimeSelectionStoreHolder extends MutableLiveData<CartItem> {
        private static final RealtimeSelectionStoreHolder INSTANCE = new RealtimeSelectionStoreHolder();

        public static RealtimeSelectionStoreHolder getInstance() {
            return INSTANCE;
        }

        private RealtimeSelectionStoreHolder() {
        }

        /**
         * Like getValue and getFirstOrder, this reads the holder's current item, not a value
         * stored in the LiveData.
         */
        public CartItem getCurrentSelection() {
            return instance.getCartItem();
        }

        /** Always the current item, even while a change posted from another thread is pending. */
        @Override
        public CartItem getValue() {
            return instance.getCartItem();
        }

        /** The order being placed from the current selection (one product at a time). */
        public CartItem getFirstOrder() {
            return instance.getCartItem();
        }

        public void clear() {
            // Goes through CartHolder.clear, which notifies, so this LiveData receives the new
            // item through publish.
            instance.clear();
        }

        void publish(CartItem item) {
            Looper main = Looper.getMainLooper();
            if (main == null) {
                // No Android main thread (plain JVM): nothing can observe the live value.
                return;
            }
            // LiveData allows setValue only on the main thread. Other threads must use postValue.
            if (Looper.myLooper() == main) {
                setValue(item);
            } else {
                // postValue delivers on the main thread later. If several posts arrive before it
                // runs, observers get only the last one. getValue is overridden to read the
                // holder, so reads still see the newest item.
                postValue(item);
            }
        }
    }

    /** The selected store (pickup point) and the chosen delivery slot shown on the detail page. */
    public static final class Store {
        private String selectedDate;
        private String dateNote;
        private boolean quickOrder;
        /**
         * Both hours start at -1, while deliveryTime starts at 0 and quickOrder at false.
         */
        private int startHour = -1;
        private int endHour = -1;
        private int deliveryTime;
        private String shippingNote;
        private String timeSlot;

        public String getSelectedDate() { return selectedDate; }
        public void setSelectedDate(String selectedDate) { this.selectedDate = selectedDate; }
        public String getDateNote() { return dateNote; }
        public void setDateNote(String dateNote) { this.dateNote = dateNote; }
        public boolean isQuickOrder() { return quickOrder; }
        public void setQuickOrder(boolean quickOrder) { this.quickOrder = quickOrder; }
        public int getStartHour() { return startHour; }
        public void setStartHour(int startHour) { this.startHour = startHour; }
        public int getEndHour() { return endHour; }
        public void setEndHour(int endHour) { this.endHour = endHour; }
        public int getDeliveryTime() { return deliveryTime; }
        public void setDeliveryTime(int deliveryTime) { this.deliveryTime = deliveryTime; }
        public String getShippingNote() { return shippingNote; }
        public void setShippingNote(String shippingNote) { this.shippingNote = shippingNote; }
        public String getTimeSlot() { return timeSlot; }
        public void setTimeSlot(String timeSlot) { this.timeSlot = timeSlot; }
    }

    /**
     * Delivery date, time and point chosen in the date picker for the order; -1 marks an unset id.
     */
    public static final class OrderState {
        private Date date;
        private boolean hasSpecialTime;
        private int deliveryModeId = -1;
        /**
         * Unlike the other ids, deliveryTypeId and pointId start at 0, not -1.
         */
        private int deliveryTypeId;
        private int deliveryPriceId = -1;
        private int deliveryTimeId = -1;
        private int hourId = -1;
        private int minId = -1;
        private String timeText;
        private int pointId;
        private boolean quickOrder;
        private boolean timeSlotSelected;
        private int startHour = -1;
        private int endHour = -1;

        /** Clears the chosen time before a new one is written. */
        public void clearTimes() {
            // Leaves the date, hasSpecialTime, pointId, quickOrder and the mode, type and price
            // ids as they are. Only the time of day and the slot are reset.
            hourId = -1;
            minId = -1;
            deliveryTimeId = -1;
            timeText = null;
            timeSlotSelected = false;
            startHour = -1;
            endHour = -1;
        }

        /** Clears the chosen day together with its time. */
        public void clearDate() {
            date = null;
            hasSpecialTime = false;
            // The day fields are cleared first, then the time fields through clearTimes, so
            // nothing of the old day remains.
            clearTimes();
        }

        public void selectPoint(int pointId) {
            this.pointId = pointId;
        }

        public void updateQuickOrder(boolean quickOrder) {
            this.quickOrder = quickOrder;
            // Turning quick order on wipes the chosen time. Turning it off restores nothing, so
            // the time stays unset until it is chosen again.
            if (quickOrder) {
                clearTimes();
            }
        }

        public Date getDate() { return date; }
        public void setDate(Date date) { this.date = date; }
        public boolean getHasSpecialTime() { return hasSpecialTime; }
        public void setHasSpecialTime(boolean hasSpecialTime) { this.hasSpecialTime = hasSpecialTime; }
        public int getDeliveryModeId() { return deliveryModeId; }
        public void setDeliveryModeId(int deliveryModeId) { this.deliveryModeId = deliveryModeId; }
        public int getDeliveryTypeId() { return deliveryTypeId; }
        public void setDeliveryTypeId(int deliveryTypeId) { this.deliveryTypeId = deliveryTypeId; }
        public int getDeliveryPriceId() { return deliveryPriceId; }
        public void setDeliveryPriceId(int deliveryPriceId) { this.deliveryPriceId = deliveryPriceId; }
        public int getDeliveryTimeId() { return deliveryTimeId; }
        public void setDeliveryTimeId(int deliveryTimeId) { this.deliveryTimeId = deliveryTimeId; }
        public int getHourId() { return hourId; }
        public void setHourId(int hourId) { this.hourId = hourId; }
        public int getMinId() { return minId; }
        public void setMinId(int minId) { this.minId = minId; }
        public String getTimeText() { return timeText; }
        public void setTimeText(String timeText) { this.timeText = timeText; }
        public int getPointId() { return pointId; }
        public boolean isQuickOrder() { return quickOrder; }
        public boolean isTimeSlotSelected() { return timeSlotSelected; }
        public void setTimeSlotSelected(boolean timeSlotSelected) { this.timeSlotSelected = timeSlotSelected; }
        public int getStartHour() { return startHour; }
        public void setStartHour(int startHour) { this.startHour = startHour; }
        public int getEndHour() { return endHour; }
        public void setEndHour(int endHour) { this.endHour = endHour; }
        /** The time slot picked on the date picker: the delivery time id, under the add request's name. */
        public int getTimeSlotId() { return deliveryTimeId; }
    }

    /** The product being chosen, with everything selected for it so far. */
    public static final class CartItem {
        private int id;
        private Integer productId;
        private int productGroupId;
        private String productTitle;
        private String productUrl;
        private String brandName;
        private String categoryName;
        private boolean clapProduct;
        private boolean flagged;
        private ProductDetailVariantViewModel selectedVariant;
        /**
         * Boxed, so a caller can set it to null. A new item starts at 1.
         */
        private Integer quantity = 1;
        /**
         * Boxed so that null can mean "not answered", apart from true and false.
         */
        private Boolean isSameDay;
        private boolean subscription;
        private boolean onlyCargo;
        private boolean skipSameDayCheck;
        private boolean fromDetail;
        private int freeDeliveryInfo;
        private boolean freeDeliveryApplied;
        private ProductSelectionViewModel productSelection;
        private BaseItemModel baseItem;
        private boolean productCustomizable;
        private boolean customized;
        private List<ProductDetailCustomizationViewModel> customizations;
        private List<BaseItemModel> customizationItems;
        private BaseItemModel imageCustomization;
        private boolean loading;
        private boolean loaded;
        private boolean hasPersonalization;
        private boolean personalized;
        private boolean shouldPersonalizePreCheckoutNextPage;
        private PersonalizedImage personalizedImage;
        private Store store;
        /**
         * Each new item gets its own OrderState, so init and clear never share delivery state with
         * the previous item. setOrderState can still set null, which getStore and refreshCart
         * check for.
         */
        private OrderState orderState = new OrderState();
        /**
         * A new item starts active.
         */
        private boolean active = true;
        private boolean requestModal;
        private Integer deliveryLocation;
        private String addressIdentifier;
        private boolean anonymous;
        private boolean giftPackage;
        private boolean campaignApplied;
        private String note;
        private boolean fromFavorites;
        private boolean fromCampaignPage;
        private boolean sameProductConfirmed;
        private boolean clapProductConfirmed;
        private Boolean deliveryReady;

        /** A selection is available once the region lookup returned an available product. */
        public boolean isSelectionAvailable() {
            // getIsAvailable is a Boolean. Boolean.TRUE.equals treats null as false, so a missing
            // answer counts as unavailable.
            return productSelection != null && productSelection.getProductAvailable() != null
                    && Boolean.TRUE.equals(productSelection.getProductAvailable().getIsAvailable());
        }

        /** Stores the chosen scale (size) customisation. */
        public void updateScaleItem(BaseItemModel scaleItem) {
            // Writes the same field as setBaseItem, but this method also notifies observers and
            // setBaseItem does not.
            this.baseItem = scaleItem;
            instance.notifyChanged();
        }

        /** Takes the selection returned for a new region. */
        public void updateSelection(ProductSelectionViewModel selection) {
            // Does the same as setProductSelection: the field is written and observers are told.
            this.productSelection = selection;
            instance.notifyChanged();
        }

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public Integer getProductId() { return productId; }
        public void setProductId(Integer productId) { this.productId = productId; }
        public int getProductGroupId() { return productGroupId; }
        public void setProductGroupId(int productGroupId) { this.productGroupId = productGroupId; }
        public String getProductTitle() { return productTitle; }
        public void setProductTitle(String productTitle) { this.productTitle = productTitle; }
        public String getProductUrl() { return productUrl; }
        public void setProductUrl(String productUrl) { this.productUrl = productUrl; }
        public String getBrandName() { return brandName; }
        public void setBrandName(String brandName) { this.brandName = brandName; }
        public String getCategoryName() { return categoryName; }
        public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public boolean isClapProduct() { return clapProduct; }
        public void setClapProduct(boolean clapProduct) { this.clapProduct = clapProduct; }
        public boolean isFlagged() { return flagged; }
        public void setFlagged(boolean flagged) { this.flagged = flagged; }
        public ProductDetailVariantViewModel getSelectedVariant() { return selectedVariant; }
        public void setSelectedVariant(ProductDetailVariantViewModel selectedVariant) {
            this.selectedVariant = selectedVariant;
            // Notifies observers through the shared instance, even when this item is not the
            // holder's current item.
            instance.notifyChanged();
        }
        public Integer getQuantity() { return quantity; }
        /**
         * Does not notify; callers that change the quantity must call notifyChanged for screens to
         * see it.
         */
        public void setQuantity(Integer quantity) { this.quantity = quantity; }
        /** Null until the user answered the same-day question for this item. */
        public Boolean isSameDay() { return isSameDay; }
        public void setSameDay(Boolean sameDay) { this.isSameDay = sameDay; }
        public boolean isSubscription() { return subscription; }
        public void setSubscription(boolean subscription) { this.subscription = subscription; }
        public boolean isOnlyCargo() { return onlyCargo; }
        public void setOnlyCargo(boolean onlyCargo) { this.onlyCargo = onlyCargo; }
        public boolean getSkipSameDayCheck() { return skipSameDayCheck; }
        public void setSkipSameDayCheck(boolean skipSameDayCheck) { this.skipSameDayCheck = skipSameDayCheck; }
        /** The order step was started from the product's own page (the request-modal flag): the date step goes on to checkout. */
        public boolean isSmartCheckoutEnabled() { return requestModal; }
        /**
         * Writes the same requestModal field as setIsRequestModal. Whichever of the two setters
         * runs last decides both isSmartCheckoutEnabled and isRequestModal.
         */
        public void setSmartCheckoutEnabled(boolean smartCheckoutEnabled) { this.requestModal = smartCheckoutEnabled; }
        public boolean isFromDetail() { return fromDetail; }
        public void setIsFromDetail(boolean fromDetail) { this.fromDetail = fromDetail; }
        public int getFreeDeliveryInfo() { return freeDeliveryInfo; }
        public void setFreeDeliveryInfo(int freeDeliveryInfo) { this.freeDeliveryInfo = freeDeliveryInfo; }
        public boolean isFreeDeliveryApplied() { return freeDeliveryApplied; }
        public void setFreeDeliveryApplied(boolean freeDeliveryApplied) { this.freeDeliveryApplied = freeDeliveryApplied; }
        public ProductSelectionViewModel getProductSelection() { return productSelection; }
        public void setProductSelection(ProductSelectionViewModel productSelection) {
            this.productSelection = productSelection;
            instance.notifyChanged();
        }
        public BaseItemModel getBaseItem() { return baseItem; }
        public void setBaseItem(BaseItemModel baseItem) { this.baseItem = baseItem; }
        public boolean isProductCustomizable() { return productCustomizable; }
        public void setProductCustomizable(boolean productCustomizable) { this.productCustomizable = productCustomizable; }
        /** The customisation is finished: the canvas design saved (personalized) or the photos collected (loaded). */
        public boolean isCustomized() { return customized || personalized || loaded; }
        /**
         * Setting true does not touch personalized or loaded. Setting false clears all three, so
         * isCustomized becomes false. For example, with loaded true, setCustomized(false) turns
         * isCustomized from true to false.
         */
        public void setCustomized(boolean customized) {
            this.customized = customized;
            if (!customized) {
                personalized = false;
                loaded = false;
            }
        }
        public List<ProductDetailCustomizationViewModel> getCustomizations() { return customizations; }
        public void setCustomizations(List<ProductDetailCustomizationViewModel> customizations) { this.customizations = customizations; }
        public List<BaseItemModel> getCustomizationItems() { return customizationItems; }
        public void setCustomizationItems(List<BaseItemModel> customizationItems) {
            // Stores a copy, so later changes to the caller's list do not reach this item. The
            // getter returns the stored list itself, not a copy.
            this.customizationItems = customizationItems == null ? null : new ArrayList<>(customizationItems);
        }
        public BaseItemModel getImageCustomization() { return imageCustomization; }
        public void setImageCustomization(BaseItemModel imageCustomization) { this.imageCustomization = imageCustomization; }
        public boolean getLoading() { return loading; }
        public void setLoading(boolean loading) { this.loading = loading; }
        public boolean getLoaded() { return loaded; }
        /**
         * Only true ends loading and notifies. Setting false leaves loading unchanged and tells no
         * one.
         */
        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
            if (loaded) {
                loading = false;
                instance.notifyChanged();
            }
        }
        public boolean getHasPersonalization() { return hasPersonalization; }
        public void setHasPersonalization(boolean hasPersonalization) { this.hasPersonalization = hasPersonalization; }
        public boolean isPersonalized() { return personalized; }
        public void setPersonalized(boolean personalized) { this.personalized = personalized; }
        public boolean getShouldPersonalizePreCheckoutNextPage() { return shouldPersonalizePreCheckoutNextPage; }
        public void setShouldPersonalizePreCheckoutNextPage(boolean value) { this.shouldPersonalizePreCheckoutNextPage = value; }
        public PersonalizedImage getPersonalizedImage() { return personalizedImage; }
        public void setPersonalizedImage(PersonalizedImage personalizedImage) { this.personalizedImage = personalizedImage; }
        /** The chosen delivery slot: the store set for it, else the day (and time) chosen in the date picker. */
        public Store getStore() {
            // The built Store is never kept: each call returns a new one. Changes made to it are
            // lost, and only selectedDate and dateNote are filled; the other fields keep their
            // defaults, such as hours of -1.
            if (store == null && orderState != null && orderState.getDate() != null) {
                Store chosen = new Store();
                chosen.setSelectedDate(DateFormatUtils.formatDate(orderState.getDate()));
                chosen.setDateNote(orderState.getTimeText());
                return chosen;
            }
            return store;
        }
        /**
         * Setting a store makes getStore return it in place of the one built from the picker's
         * date.
         */
        public void setStore(Store store) { this.store = store; }
        public OrderState getOrderState() { return orderState; }
        public void setOrderState(OrderState orderState) { this.orderState = orderState; }
        public boolean isActive() { return active; }
        public void setActive(boolean active) { this.active = active; }
        public boolean isRequestModal() { return requestModal; }
        /**
         * Writes the same field as setSmartCheckoutEnabled.
         */
        public void setIsRequestModal(boolean requestModal) { this.requestModal = requestModal; }
        public Integer getDeliveryLocation() { return deliveryLocation; }
        public void setDeliveryLocation(Integer deliveryLocation) { this.deliveryLocation = deliveryLocation; }
        public String getAddressIdentifier() { return addressIdentifier; }
        public void setAddressIdentifier(String addressIdentifier) { this.addressIdentifier = addressIdentifier; }
        public boolean isAnonymous() { return anonymous; }
        public void setAnonymous(boolean anonymous) { this.anonymous = anonymous; }
        public boolean isGiftPackage() { return giftPackage; }
        public void setGiftPackage(boolean giftPackage) { this.giftPackage = giftPackage; }
        public boolean isCampaignApplied() { return campaignApplied; }
        public void setCampaignApplied(boolean campaignApplied) { this.campaignApplied = campaignApplied; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
        public boolean isFromFavorites() { return fromFavorites; }
        public void setFromFavorites(boolean fromFavorites) { this.fromFavorites = fromFavorites; }
        public boolean isFromCampaignPage() { return fromCampaignPage; }
        public void setFromCampaignPage(boolean fromCampaignPage) { this.fromCampaignPage = fromCampaignPage; }
        /** Set once the user agreed to add the same product to the basket again. */
        public boolean isSameProductConfirmed() { return sameProductConfirmed; }
        public void setSameProductConfirmed(boolean sameProductConfirmed) { this.sameProductConfirmed = sameProductConfirmed; }
        /** Set once the user agreed to add a clap product to the basket. */
        public boolean isClapProductConfirmed() { return clapProductConfirmed; }
        public void setClapProductConfirmed(boolean clapProductConfirmed) { this.clapProductConfirmed = clapProductConfirmed; }
        /** Null until the delivery of this item was decided. */
        public Boolean getDeliveryReady() { return deliveryReady; }
        public void setDeliveryReady(Boolean deliveryReady) { this.deliveryReady = deliveryReady; }
        /** A delivery region (city) has been chosen for the order. */
        public boolean hasCity() { return !android.text.TextUtils.isEmpty(LocationPrefs.getRegionList()); }
        /** A delivery address (district) has been chosen for the order. */
        public boolean hasDistrict() { return !android.text.TextUtils.isEmpty(LocationPrefs.getAddress()); }
        /** The product has customizations the user fills in before checkout. */
        public boolean hasCustomization() { return customizations != null && !customizations.isEmpty(); }
    }
}
