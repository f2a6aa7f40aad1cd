/*
 * Feeds a RecyclerView with coupon rows, one row per CouponModel in a list that is held by
 * reference. Each row shows the coupon's title, description, collected stamp, status button, image
 * and either prices or a minimum-payment text. Taps on the image, title or status button become
 * CouponsPageAdapter actions (OnCollect or OnNavigate), which go to the listener passed to the
 * constructor. Partial refreshes use two string payloads: "Payload.Coupon" redraws only the status
 * parts of a row, and "PayloadLegalPermission" redraws only its image.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.views.FrescoImageView;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * The caller's list itself, not a copy; applyCouponStatus changes its elements in place, and
     * adapter positions index straight into it.
     */
    public final List<CouponModel> coupons;
    public final Function1<CouponsPageAdapter.Action, Unit> listener;

    public CouponAdapter(List<CouponModel> genericCoupons, Function1<? super CouponsPageAdapter.Action, Unit> listener) {
        Intrinsics.checkNotNullParameter(genericCoupons, "genericCoupons");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.coupons = genericCoupons;
        // The cast drops the wildcard so the field can be invoked with Action values, which are
        // the only values this adapter passes to it.
        this.listener = (Function1<CouponsPageAdapter.Action, Unit>) listener;
    }

    /**
     * Does nothing while the state is loading. Otherwise it finds the first coupon whose campaign
     * id equals the state's id, marks that coupon collected and refreshes only that row. If no id
     * matches, nothing changes. Example: with ids [a, b, c] and state id b, index ends at 1, so
     * row 1 gets "Payload.Coupon".
     */
    public final void applyCouponStatus(CouponsCollectManagement.CouponState couponStatus) {
        Intrinsics.checkNotNullParameter(couponStatus, "couponStatus");
        if (couponStatus.isLoading()) {
            return;
        }
        Iterator<CouponModel> iterator = coupons.iterator();
        int index = 0;
        // Linear search. index counts the coupons skipped so far and is set to -1 when the
        // iterator runs out without a match. Intrinsics.areEqual is null-safe, so a null state id
        // matches the first coupon whose id is also null.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getCampaignId(), couponStatus.getCampaignId())) {
                break;
            }
            index++;
        }
        if (index != -1) {
            coupons.get(index).setIsCollected(true);
            // This payload sends the rebind through the partial path, which updates only the
            // status button and stamp.
            notifyItemChanged(index, "Payload.Coupon");
        }
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(coupons.get(position));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (((Collection) payloads).isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "Payload.Coupon")) {
                    holder.updateStatus(coupons.get(position));
                } else if (Intrinsics.areEqual(payload, "PayloadLegalPermission")) {
                    holder.updateImage(coupons.get(position));
                }
            }
        }
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ContentBinding binding = ContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CouponViewHolder(binding);
    }

    /**
     * Static accessor that the view holder's click handlers use to reach the outer adapter's
     * listener.
     */
    public static final Function1 getListener(CouponAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public final void updateImagesByLegalPermission() {
        // Requests an image-only rebind of every row, from position 0 through getItemCount; text
        // and status are left as they are.
        notifyItemRangeChanged(0, getItemCount(), "PayloadLegalPermission");
    }

    /**
     * Holds one row's binding and maps a CouponModel onto it, either fully in bind or partly in
     * updateImage and updateStatus.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {

        public final ContentBinding binding;

        public CouponViewHolder(ContentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Full bind. A null branch name or discount text shows as empty text. Click listeners are
         * set again on each bind and capture this coupon, so a recycled holder never reports the
         * coupon it showed before.
         */
        public final void bind(CouponModel coupon) {
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            this.binding.tvCouponTitle.setText(coupon.getBranchName() != null ? coupon.getBranchName() : "");
            this.binding.tvCouponDescription.setText(coupon.getDiscountValueText() != null ? coupon.getDiscountValueText() : "");
            View imgCouponCollectedStamp = this.binding.imgCouponCollectedStamp;
            Intrinsics.checkNotNullExpressionValue(imgCouponCollectedStamp, "imgCouponCollectedStamp");
            // The stamp is hidden only when the coupon's link is missing.
            imgCouponCollectedStamp.setVisibility(coupon.isLinkMissing() ? View.GONE : View.VISIBLE);
            this.binding.btnCouponStatus.setStatus(coupon);
            this.binding.tvCouponInfo.setText(coupon.getDisplayDescription());
            // Product coupons show the first product's image, and other coupons show their logo. A
            // product coupon with a null or empty product list sets no image here.
            if (coupon.isProductType()) {
                List<CouponsProductModel> products = coupon.getProductList();
                CouponsProductModel productModel;
                if (products != null && (productModel = CollectionsKt.firstOrNull(products)) != null) {
                    FrescoImageView imageView = this.binding.imgCouponImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imgCouponImage");
                    ImageBinder.bindProductImage(imageView, productModel);
                }
            } else {
                this.binding.imgCouponImage.setImageURI(coupon.getLogo());
            }
            View minPaymentView = this.binding.tvCouponMinPayment;
            Intrinsics.checkNotNullExpressionValue(minPaymentView, "tvCouponMinPayment");
            // INVISIBLE keeps the min-payment view's layout space, whereas the two price views use
            // GONE and collapse.
            minPaymentView.setVisibility(coupon.isProductType() ? View.INVISIBLE : View.VISIBLE);
            View oldPriceView = this.binding.tvProductOldPrice;
            Intrinsics.checkNotNullExpressionValue(oldPriceView, "tvProductOldPrice");
            oldPriceView.setVisibility(coupon.isProductType() ? View.VISIBLE : View.GONE);
            View priceView = this.binding.tvProductPrice;
            Intrinsics.checkNotNullExpressionValue(priceView, "tvProductPrice");
            priceView.setVisibility(coupon.isProductType() ? View.VISIBLE : View.GONE);
            this.binding.imgCouponImage.setOnClickListener(v -> dispatchClick(coupon));
            this.binding.tvCouponTitle.setOnClickListener(v -> dispatchClick(coupon));
            // Product coupons fill the old price with the primary getter and the current price
            // with the secondary getter, but only when the first product and its price exist.
            // Other coupons show the minimum-basket text instead.
            if (coupon.isProductType()) {
                PriceViewModel priceModel;
                List<CouponsProductModel> products = coupon.getProductList();
                if (products != null) {
                    CouponsProductModel model = CollectionsKt.getOrNull(products, 0);
                    if (model != null) {
                        priceModel = model.getProductPrice();
                        if (priceModel != null) {
                            this.binding.tvProductOldPrice.setText(PriceFormattingKt.formatPrice(priceModel, PrimaryPriceGetter.INSTANCE));
                            this.binding.tvProductPrice.setText(PriceFormattingKt.formatPrice(priceModel, SecondaryPriceGetter.INSTANCE));
                        }
                    }
                }
            } else {
                this.binding.tvCouponMinPayment.setText(coupon.getMinBasketPriceText());
            }
            // COLLECT asks the listener to collect this coupon, and ORDER navigates just like a
            // title tap. Any other status does nothing. The handler returns Unit because it is a
            // Kotlin function.
            this.binding.btnCouponStatus.setOnStatusClickListener(it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                switch (it) {
                    case COLLECT:
                        CouponAdapter.getListener(CouponAdapter.this).invoke(new CouponsPageAdapter.Action.OnCollect(coupon));
                        break;
                    case ORDER:
                        dispatchClick(coupon);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
        }

        /**
         * Replaces a null link with "" and a null campaign id with "0", so the OnNavigate action
         * the listener receives never carries null.
         */
        public final void dispatchClick(CouponModel model) {
            String link = model.getLink();
            if (link == null) {
                link = "";
            }
            String campaignId = model.getCampaignId();
            if (campaignId == null) {
                campaignId = "0";
            }
            CouponAdapter.getListener(CouponAdapter.this).invoke(new CouponsPageAdapter.Action.OnNavigate(link, campaignId));
        }

        /**
         * Applies the same image choice as bind and is used for the "PayloadLegalPermission"
         * payload.
         */
        public final void updateImage(CouponModel coupon) {
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            if (coupon.isProductType()) {
                List<CouponsProductModel> products = coupon.getProductList();
                CouponsProductModel productModel;
                if (products != null && (productModel = CollectionsKt.firstOrNull(products)) != null) {
                    FrescoImageView imageView = this.binding.imgCouponImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgCouponImage");
                    ImageBinder.bindProductImage(imageView, productModel);
                }
            } else {
                this.binding.imgCouponImage.setImageURI(coupon.getLogo());
            }
        }

        /**
         * Repeats the status-button and stamp logic from bind. It runs for "Payload.Coupon" after
         * applyCouponStatus has set the collected flag.
         */
        public final void updateStatus(CouponModel coupon) {
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            this.binding.btnCouponStatus.setStatus(coupon);
            View imgCouponCollectedStamp = this.binding.imgCouponCollectedStamp;
            Intrinsics.checkNotNullExpressionValue(imgCouponCollectedStamp, "binding.imgCouponCollectedStamp");
            imgCouponCollectedStamp.setVisibility(coupon.isLinkMissing() ? View.GONE : View.VISIBLE);
        }

    }
}
