/*
 * RecyclerView adapter that shows CouponModel items and reports taps on each item's status button
 * as CouponAction values. ListAdapter diffs submitted lists with the callback from CouponDiffUtil.
 * A full bind fills the row through CouponItemBinder and wires the status button.
 * markVoucherCollected sets one item's collected flag and requests a partial rebind with the
 * "Payload.Coupon" payload, which refreshes only the status button and the stamp. The optional
 * onActionListener is read at click time, so a listener set or cleared after binding still takes
 * effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import com.seltavel.codex.models.CouponModel;

import java.util.Iterator;
import java.util.List;

public final class CouponListAdapter extends ListAdapter<CouponModel, CouponListAdapter.CouponViewHolder> {
    /**
     * Receives CollectAction or NavigateAction; when it is null, status clicks are dropped.
     */
    public Function1<? super CouponAction, Unit> onActionListener;

    /**
     * Holds one inflated item binding; bind does a full refresh of the row, updateStatus a partial
     * one.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final ItemCouponBinding binding;

        public CouponViewHolder(ItemCouponBinding bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind, "bind");
            this.binding = bind;
        }

        /**
         * Replaces the status click listener on every bind, so a recycled holder acts on the
         * coupon it now shows, captured here as couponModel.
         */
        public final void bind(final CouponModel couponModel) {
            Intrinsics.checkNotNullParameter(couponModel, "item");
            CouponItemBinder.bind(this.binding, couponModel);
            this.binding.statusButton.setOnStatusClickListener(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onStatusClick((CouponStatusButton.Status) obj);
                    return Unit.INSTANCE;
                }

                private void onStatusClick(CouponStatusButton.Status status) {
                    Intrinsics.checkNotNullParameter(status, "it");
                    // COLLECT sends the whole coupon, ORDER sends only its link and campaign id,
                    // and any other status does nothing.
                    switch (status) {
                        case COLLECT: {
                            Function1<CouponListAdapter.CouponAction, Unit> function1 = CouponListAdapter.this.getOnActionListener();
                            if (function1 != null) {
                                function1.invoke(new CouponListAdapter.CouponAction.CollectAction(couponModel));
                            }
                            break;
                        }
                        case ORDER: {
                            Function1<CouponListAdapter.CouponAction, Unit> function1 = CouponListAdapter.this.getOnActionListener();
                            if (function1 != null) {
                                // NavigateAction rejects null arguments, so a missing link becomes
                                // an empty string and a missing campaign id becomes "0".
                                String link = couponModel.getLink();
                                if (link == null) {
                                    link = "";
                                }
                                String campaignId = couponModel.getCampaignId();
                                if (campaignId == null) {
                                    campaignId = "0";
                                }
                                function1.invoke(new CouponListAdapter.CouponAction.NavigateAction(link, campaignId));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * Partial refresh for the payload path: updates the button's status and shows the
         * collected stamp unless the coupon's link is missing, in which case GONE also removes the
         * stamp's layout space.
         */
        public final void updateStatus(CouponModel couponModel) {
            Intrinsics.checkNotNullParameter(couponModel, "couponModel");
            this.binding.statusButton.setStatus(couponModel);
            View viewRequireNotNull = this.binding.imgCouponCollectedStamp;
            Intrinsics.checkNotNullExpressionValue(viewRequireNotNull, "bind.imgCouponCollectedStamp");
            viewRequireNotNull.setVisibility(couponModel.isLinkMissing() ? View.GONE : View.VISIBLE);
        }
    }

    public CouponListAdapter() {
        this(null, 1, null);
    }

    public CouponListAdapter(Function1<? super CouponAction, Unit> function1) {
        super(CouponDiffUtil.createDiffCallback());
        this.onActionListener = function1;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of the mask is set the listener was omitted and
     * null is used; the no-argument constructor passes mask 1.
     */
    public CouponListAdapter(Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : function1);
    }

    public final Function1<CouponAction, Unit> getOnActionListener() {
        return (Function1<CouponAction, Unit>) this.onActionListener;
    }

    /**
     * Does nothing while the state is still loading. Otherwise it finds the first item whose
     * campaign id equals the state's (areEqual treats two nulls as equal), marks that model
     * collected in place and notifies its position with the coupon payload. No new list is
     * submitted, so DiffUtil is not involved. Example: ids [A, B, C] and state id B give index 1,
     * and only row 1 is refreshed.
     */
    public final void markVoucherCollected(CouponsCollectManagement.CouponState couponState) {
        Intrinsics.checkNotNullParameter(couponState, "voucher");
        if (couponState.isLoading()) {
            return;
        }
        int i = -1;
        List<CouponModel> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        Iterator<CouponModel> it = currentList.iterator();
        for (int i2 = 0; it.hasNext(); i2++) {
            if (Intrinsics.areEqual(it.next().getCampaignId(), couponState.getCampaignId())) {
                i = i2;
                break;
            }
        }
        // -1 means no item matched, so nothing is changed or notified.
        if (i != -1) {
            getCurrentList().get(i).setIsCollected(Boolean.TRUE);
            notifyItemChanged(i, "Payload.Coupon");
        }
    }

    /**
     * A null item at the position leaves the holder as it was last bound.
     */
    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int i) {
        Intrinsics.checkNotNullParameter(couponViewHolder, "holder");
        CouponModel item = getItem(i);
        if (item == null) {
            return;
        }
        couponViewHolder.bind(item);
    }

    /**
     * An empty payload list means a full rebind, which the superclass routes to the two-argument
     * onBindViewHolder. Otherwise each "Payload.Coupon" entry refreshes only the status, other
     * payloads are ignored, and a null item at the position stops the loop.
     */
    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(couponViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(couponViewHolder, i, payloads);
            return;
        }
        for (Object payload : payloads) {
            if (Intrinsics.areEqual(payload, "Payload.Coupon")) {
                CouponModel couponModel = getCurrentList().get(i);
                if (couponModel == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(couponModel, "currentList[position] ?: return");
                couponViewHolder.updateStatus(couponModel);
            }
        }
    }

    /**
     * Inflates a new item binding without attaching it to the parent; RecyclerView attaches the
     * row itself.
     */
    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemCouponBinding binding = ItemCouponBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new CouponViewHolder(binding);
    }

    /**
     * Base type for click outcomes; the marker constructor only delegates to the no-argument one.
     */
    public static abstract class CouponAction {

        /**
         * Carries the coupon to collect; equality and hash follow the coupon, and a null coupon
         * hashes to 0.
         */
        public static final class CollectAction extends CouponAction {
            public final CouponModel coupon;

            public CollectAction(CouponModel couponModel) {
                super(null);
                this.coupon = couponModel;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CollectAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.coupon, ((CollectAction) obj).coupon);
            }

            public final CouponModel getCoupon() {
                return this.coupon;
            }

            @Override
            public int hashCode() {
                CouponModel couponModel = this.coupon;
                if (couponModel == null) {
                    return 0;
                }
                return couponModel.hashCode();
            }

            @Override
            public String toString() {
                return "OnCollect(coupon=" + this.coupon + ')';
            }
        }

        /**
         * Carries a non-null link and campaign id; two actions are equal when both fields match,
         * and the hash is link hash * 31 + campaignId hash.
         */
        public static final class NavigateAction extends CouponAction {
            public final String link;
            public final String campaignId;

            public NavigateAction(String str, String str2) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "link");
                Intrinsics.checkNotNullParameter(str2, "campaignId");
                this.link = str;
                this.campaignId = str2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateAction)) {
                    return false;
                }
                NavigateAction navigateAction = (NavigateAction) obj;
                return Intrinsics.areEqual(this.link, navigateAction.link) && Intrinsics.areEqual(this.campaignId, navigateAction.campaignId);
            }

            public final String getLink() {
                return this.link;
            }

            @Override
            public int hashCode() {
                return (this.link.hashCode() * 31) + this.campaignId.hashCode();
            }

            @Override
            public String toString() {
                return "OnNavigate(link=" + this.link + ", campaignId=" + this.campaignId + ')';
            }
        }

        public CouponAction() {
        }

        public CouponAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
