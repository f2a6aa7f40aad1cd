/*
 * Shows coupons in a RecyclerView, mixing section-title rows with coupon cards, and reports user
 * actions as CouponEvent values to an optional listener. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. CouponViewHolder
 * sets texts, visibility, price or minimum-basket rows and the image. It also attaches
 * InformationClickAction and StatusClickAction, which read the adapter's dimmed flag and listener
 * when clicked. updateImagesByLegalPermission sends a payload that makes coupon rows reload only
 * their images.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsProductModel;
import com.seltavel.codex.models.order.PriceViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public final class CouponsAdapter extends ListAdapter<CouponModel, RecyclerView.ViewHolder> {
    /**
     * When true, every coupon card is drawn at 0.4 alpha, its status button is disabled, and
     * StatusClickAction drops its clicks; it cannot change after construction.
     */
    public final boolean dimmed;
    /**
     * Nullable and mutable; the click actions read it at click time, so a listener set after
     * binding still receives events from rows already on screen, and null silences them all.
     */
    public Function1<? super CouponEvent, Unit> eventListener;

    public CouponsAdapter() {
        // Mask 3 is binary 11, so both defaults apply: dimmed becomes false and the listener null.
        this(false, null, 3, null);
    }

    public CouponsAdapter(boolean dimmed, Function1<? super CouponEvent, Unit> eventListener) {
        // ListAdapter diffs each submitted list against the current one with this callback, so
        // only changed rows are rebound.
        super(CouponDiffUtil.createDiffCallback());
        this.dimmed = dimmed;
        this.eventListener = eventListener;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CouponsAdapter(boolean dimmed, Function1 eventListener, int mask, DefaultConstructorMarker marker) {
        // For example mask 2, binary 10, keeps the passed dimmed value but forces the listener to
        // null.
        this((mask & 1) != 0 ? false : dimmed, (mask & 2) != 0 ? null : eventListener);
    }

    // Items with a section title use the title layout (type 1), the others the coupon layout (type 0).
    @Override
    public int getItemViewType(int position) {
        // Reads the current list directly; a title of "" counts as absent and gives type 0, while
        // any non-empty title gives type 1.
        CharSequence sectionTitle = getCurrentList().get(position).getSectionTitle();
        return !(sectionTitle == null || sectionTitle.length() == 0) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 inflates a title row; both bindings inflate with
        // attachToParent false because RecyclerView attaches rows itself.
        return viewType == 0 ? new CouponViewHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)) : new TitleViewHolder(TitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatch follows the holder's class rather than the view type; when getItem yields null
        // the recycled row keeps its previous content.
        if (holder instanceof CouponViewHolder) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            CouponModel item = getItem(position);
            if (item == null) {
                return;
            }
            couponViewHolder.bind(item);
            return;
        }
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            CouponModel item2 = getItem(position);
            if (item2 == null) {
                return;
            }
            titleViewHolder.bind(item2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payload means a full rebind: the superclass version forwards to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only the legal-permission payload on coupon holders does work; title rows and unknown
        // payloads are left as they are, with no full rebind.
        for (Object payload : payloads) {
            if (Intrinsics.areEqual(payload, "PayloadLegalPermission") && (holder instanceof CouponViewHolder)) {
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                CouponModel item = getItem(position);
                if (item == null) {
                    // This return leaves the loop, so later payloads in the same list are not
                    // processed for this row.
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position) ?: return");
                // Refreshes only the image; texts, buttons and click actions from the last full
                // bind stay in place.
                couponViewHolder.bindImage(item);
            }
        }
    }

    public final Function1<CouponEvent, Unit> getEventListener() {
        // The unchecked cast drops the wildcard; a listener accepting CouponEvent or any supertype
        // accepts every event passed through this type.
        return (Function1<CouponEvent, Unit>) this.eventListener;
    }

    public final boolean getDimmed() {
        return this.dimmed;
    }

    public final void updateImagesByLegalPermission() {
        // Marks every position as changed with the payload; with 5 items that is positions 0 to 4,
        // and coupon rows receiving the payload reload just their image.
        notifyItemRangeChanged(0, getItemCount(), "PayloadLegalPermission");
    }

    /**
     * Events sent to the adapter's listener; each subclass calls the marker constructor with null,
     * which simply delegates to the no-argument one.
     */
    public static abstract class CouponEvent {
        public CouponEvent() {
        }

        public CouponEvent(DefaultConstructorMarker marker) {
            this();
        }

        public static final class CollectEvent extends CouponEvent {
            /**
             * May be null; equals, hashCode and toString all accept a null coupon.
             */
            public final CouponModel coupon;

            public CollectEvent(CouponModel couponModel) {
                super(null);
                this.coupon = couponModel;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CollectEvent)) {
                    return false;
                }
                return Intrinsics.areEqual(this.coupon, ((CollectEvent) obj).coupon);
            }

            @Override
            public int hashCode() {
                CouponModel couponModel = this.coupon;
                // A null coupon hashes to 0, consistent with equals treating two null coupons as
                // equal.
                if (couponModel == null) {
                    return 0;
                }
                return couponModel.hashCode();
            }

            @Override
            public String toString() {
                return "OnCollect(coupon=" + this.coupon + ")";
            }
        }

        public static final class InformationClickEvent extends CouponEvent {
            /**
             * Never null, checked in the constructor; InformationClickAction fills it with the
             * coupon's campaign id, not a separate coupon id.
             */
            public final String couponId;

            public InformationClickEvent(String couponId) {
                super(null);
                Intrinsics.checkNotNullParameter(couponId, "couponId");
                this.couponId = couponId;
            }

            public final String getCouponId() {
                return this.couponId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InformationClickEvent)) {
                    return false;
                }
                return Intrinsics.areEqual(this.couponId, ((InformationClickEvent) obj).couponId);
            }

            @Override
            public int hashCode() {
                // Needs no null guard because the constructor rejects a null id.
                return this.couponId.hashCode();
            }

            @Override
            public String toString() {
                return "OnClickedInformationBtn(couponId=" + this.couponId + ")";
            }
        }

        public static final class NavigateEvent extends CouponEvent {
            public final String campaignId;
            public final String link;

            /**
             * Link comes first, then campaign id; both must be non-null, so StatusClickAction
             * substitutes defaults before calling this.
             */
            public NavigateEvent(String link, String campaignId) {
                super(null);
                Intrinsics.checkNotNullParameter(link, "link");
                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                this.link = link;
                this.campaignId = campaignId;
            }

            public final String getLink() {
                return this.link;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateEvent)) {
                    return false;
                }
                NavigateEvent navigateEvent = (NavigateEvent) obj;
                return Intrinsics.areEqual(this.link, navigateEvent.link) && Intrinsics.areEqual(this.campaignId, navigateEvent.campaignId);
            }

            @Override
            public int hashCode() {
                // Combines both hashes with multiplier 31: a link hash of 10 and a campaign hash
                // of 3 give 10 * 31 + 3 = 313.
                return (this.link.hashCode() * 31) + this.campaignId.hashCode();
            }

            @Override
            public String toString() {
                return "OnNavigate(link=" + this.link + ", campaignId=" + this.campaignId + ")";
            }
        }
    }

    /**
     * Inner class, so it reads the enclosing adapter's dimmed flag and passes the adapter to the
     * click actions it creates.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final CouponItemBinding binding;

        public CouponViewHolder(CouponItemBinding bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind, "bind");
            this.binding = bind;
        }

        /**
         * Rewrites each view it touches so recycled holders show this item, building fresh
         * information and status callbacks for the item on every bind.
         */
        public final void bind(CouponModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            CouponFooterBinding footer = this.binding.footer;
            Intrinsics.checkNotNullExpressionValue(footer, "bind.footer");
            // The footer receives start and end dates, the dim flag, and a callback that emits an
            // information event for this item.
            CouponInfoBinder.bindCouponInfo(footer, item.getStartDate(), item.getEndDate(), CouponsAdapter.this.getDimmed(), new InformationClickAction(CouponsAdapter.this, item));
            View specificAudienceText = this.binding.specificAudienceText;
            Intrinsics.checkNotNullExpressionValue(specificAudienceText, "bind.specificAudienceText");
            CharSequence audienceText = item.getSpecificAudienceTargetText();
            int visibility = View.VISIBLE;
            // Null or empty text hides the audience row.
            if (audienceText == null || audienceText.length() == 0) {
                visibility = View.GONE;
            }
            specificAudienceText.setVisibility(visibility);
            // Text is set even when the row is hidden, so a recycled row does not keep a previous
            // coupon's audience text.
            this.binding.specificAudienceText.setText(item.getSpecificAudienceTargetText() == null ? "" : item.getSpecificAudienceTargetText());
            TextView tvCouponTitle = this.binding.tvCouponTitle;
            String title = item.getDiscountValueText();
            if (title == null) {
                title = "";
            }
            tvCouponTitle.setText(title);
            TextView tvCouponDescription = this.binding.tvCouponDescription;
            String description = item.getDisplayDescription();
            if (description == null) {
                description = "";
            }
            tvCouponDescription.setText(description);
            View imgCouponCollectedStamp = this.binding.imgCouponCollectedStamp;
            Intrinsics.checkNotNullExpressionValue(imgCouponCollectedStamp, "bind.imgCouponCollectedStamp");
            // XOR with true negates the flag: the collected stamp is visible when the link is
            // present and gone when it is missing.
            imgCouponCollectedStamp.setVisibility(item.isLinkMissing() ^ true ? View.VISIBLE : View.GONE);
            this.binding.couponStatusButton.setStatus(item);
            this.binding.tvCouponLabel.setText(item.getBranchName());
            bindImage(item);
            this.binding.couponContainer.setAlpha(CouponsAdapter.this.getDimmed() ? 0.4f : 1.0f);
            this.binding.couponStatusButton.setOnStatusClickListener(new StatusClickAction(CouponsAdapter.this, item));
            // Clickable and enabled follow the dim flag; StatusClickAction checks the same flag
            // again.
            this.binding.couponStatusButton.setClickable(!CouponsAdapter.this.getDimmed());
            this.binding.couponStatusButton.setEnabled(!CouponsAdapter.this.getDimmed());
            // Product coupons show prices of their first product and hide the minimum-basket text;
            // other coupons do the opposite.
            if (item.isProductType()) {
                View tvCouponMinPayment = this.binding.tvCouponMinPayment;
                Intrinsics.checkNotNullExpressionValue(tvCouponMinPayment, "bind.tvCouponMinPayment");
                tvCouponMinPayment.setVisibility(View.GONE);
                View llPriceView = this.binding.llPriceView;
                Intrinsics.checkNotNullExpressionValue(llPriceView, "bind.llPriceView");
                llPriceView.setVisibility(View.GONE);
                List<CouponsProductModel> products = item.getProductList();
                // The price row was hidden just above, so each early return for a missing product
                // list, an empty list's absent first product, or a missing price leaves it hidden.
                if (products == null) {
                    return;
                }
                CouponsProductModel couponsProductModel = CollectionsKt.firstOrNull(products);
                if (couponsProductModel == null) {
                    return;
                }
                PriceViewModel price = couponsProductModel.getProductPrice();
                if (price == null) {
                    return;
                }
                llPriceView.setVisibility(View.VISIBLE);
                // The first price text comes from the old price and the second from the effective
                // price, both through formatPrice.
                String formatPrice = PriceFormattingKt.formatPrice(price, PrimaryPriceGetter.INSTANCE);
                View tvFirstPrice = this.binding.tvFirstPrice;
                Intrinsics.checkNotNullExpressionValue(tvFirstPrice, "bind.tvFirstPrice");
                // The 1/0 comparison is only a null test: a null formatted old price hides the
                // first price view.
                tvFirstPrice.setVisibility((formatPrice != null ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
                this.binding.tvFirstPrice.setText(formatPrice);
                this.binding.tvSecondPrice.setText(PriceFormattingKt.formatPrice(price, SecondaryPriceGetter.INSTANCE));
            } else {
                View llPriceView2 = this.binding.llPriceView;
                Intrinsics.checkNotNullExpressionValue(llPriceView2, "bind.llPriceView");
                llPriceView2.setVisibility(View.GONE);
                View tvCouponMinPayment2 = this.binding.tvCouponMinPayment;
                Intrinsics.checkNotNullExpressionValue(tvCouponMinPayment2, "bind.tvCouponMinPayment");
                tvCouponMinPayment2.setVisibility(View.VISIBLE);
                TextView textView3 = this.binding.tvCouponMinPayment;
                // Missing minimum-basket text is shown as an empty string rather than left from
                // the previous item.
                String minPaymentText = item.getMinBasketPriceText();
                if (minPaymentText == null) {
                    minPaymentText = "";
                }
                textView3.setText(minPaymentText);
            }
        }

        public final void bindImage(CouponModel coupon) {
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            // Product coupons load the first product's image, others the logo URI; with no product
            // the image view keeps what it showed before.
            if (coupon.isProductType()) {
                List<CouponsProductModel> products = coupon.getProductList();
                if (products == null) {
                    return;
                }
                CouponsProductModel couponsProductModel = CollectionsKt.firstOrNull(products);
                if (couponsProductModel == null) {
                    return;
                }
                SimpleDraweeView imgCouponImage = this.binding.imgCouponImage;
                Intrinsics.checkNotNullExpressionValue(imgCouponImage, "bind.imgCouponImage");
                ImageBinder.loadProductImage(imgCouponImage, couponsProductModel);
                return;
            }
            this.binding.imgCouponImage.setImageURI(coupon.getLogo());
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TitleItemBinding binding;

        public TitleViewHolder(TitleItemBinding bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind, "bind");
            this.binding = bind;
        }

        /**
         * Sets only the section title, which the view type check makes non-empty for rows using
         * this holder.
         */
        public final void bind(CouponModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.tvSectionTitle.setText(item.getSectionTitle());
        }
    }
}
