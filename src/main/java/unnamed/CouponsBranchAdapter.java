/*
 * Shows shop branches in a RecyclerView. Each row shows the branch name and logo plus either one
 * coupon card or a nested coupon list, depending on how many coupons the branch has. Collect and
 * order actions go to the callback given at construction, which each row's nested adapter also
 * receives. Collect-state changes enter through updateCouponState as a CouponState payload for
 * position 0. The payload bind path gives that state to the row, which either marks its single
 * card's coupon collected or forwards the state to the nested adapter. A row must be bound with
 * bind before updateState is useful, since updateState reads the model saved there.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsBranchModel;

import java.util.ArrayList;
import java.util.List;

public final class CouponsBranchAdapter
        extends AsyncListAdapter<CouponsBranchModel, CouponsBranchAdapter.CouponBranchViewHolder> {
    /**
     * Receives every coupon action, from single cards directly and from nested lists through their
     * adapters.
     */
    public final Function1<CouponListAdapter.CouponAction, Unit> couponCallBack;

    public CouponsBranchAdapter(Function1<? super CouponListAdapter.CouponAction, Unit> couponCallBack) {
        super();
        this.couponCallBack = (Function1<CouponListAdapter.CouponAction, Unit>) couponCallBack;
    }

    // Falls back to the default callback when bit 1 of the mask is set.
    public CouponsBranchAdapter(Function1 couponCallBack, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? DefaultCouponCallback.INSTANCE : couponCallBack);
    }

    public CouponsBranchAdapter() {
        // Mask 1 makes the null argument be replaced by the no-op default callback.
        this(null, 1, null);
    }

    /**
     * Holds one branch row. Its nested list adapter and layout manager are attached once, and
     * later binds only submit new data.
     */
    public final class CouponBranchViewHolder extends RecyclerView.ViewHolder {
        public final ShopInformationBinding binding;
        /**
         * getPresenter and getLayoutManager are called at the end of the constructor, so these two
         * values are created with the holder. context is created only when first read.
         */
        public final Lazy presenter;
        public final Lazy layoutManager;
        public final Lazy context;

        /**
         * Model from the last bind. It stays null before the first bind, and updateState then
         * finds no coupon.
         */
        public CouponsBranchModel currentVoucher;

        public CouponBranchViewHolder(ShopInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            presenter = LazyKt.lazy(() -> new CouponListAdapter(couponCallBack));
            layoutManager = LazyKt.lazy(
                    () -> RecyclerViewExtensionsKt.linearLayoutManager(CouponBranchViewHolder.this, true));
            context = LazyKt.lazy(() -> this.binding.getRoot().getContext());
            // Attached once per holder, so recycled holders keep the same nested adapter.
            RecyclerViewExtensionsKt.attach(binding.rvCoupons, getPresenter(), getLayoutManager());
        }

        public final void bind(CouponsBranchModel voucher) {
            currentVoucher = voucher;
            String branchName = voucher.getBranchName();
            // A null branch name shows as empty text.
            binding.tvShopName.setText(branchName == null ? "" : branchName);
            binding.imgShop.setImageURI(voucher.getBranchLogo());
            // Both coupon areas are hidden first, so a recycled holder never keeps the previous
            // branch's layout. With null or empty coupons both stay hidden.
            binding.rvCoupons.setVisibility(View.GONE);
            binding.contentCoupon.getRoot().setVisibility(View.GONE);
            List<CouponModel> coupons = voucher.getCoupons();
            if (coupons != null && !coupons.isEmpty()) {
                List<CouponModel> list = voucher.getCoupons();
                // Exactly one coupon gives the single card. Two or more give the nested list.
                if ((list == null ? CollectionsKt.emptyList() : list).size() == 1) {
                    bindSingleCoupon(voucher);
                } else {
                    bindMultipleCoupons(voucher);
                }
            }
        }

        /**
         * Loading states are ignored. If the nested list is not shown, the row is treated as
         * single-card, and that coupon is marked collected. Otherwise the nested adapter handles
         * the state.
         */
        public final void updateState(CouponsCollectManagement.CouponState voucher) {
            if (voucher.isLoading()) {
                return;
            }
            // Visibility set during bind is what tells single-card rows from nested-list rows. A
            // row with no coupons also lands here and changes nothing.
            if (binding.rvCoupons.getVisibility() != View.VISIBLE) {
                CouponsBranchModel branch = currentVoucher;
                List<CouponModel> coupons;
                CouponModel firstCoupon;
                if (branch != null && (coupons = branch.getCoupons()) != null) {
                    firstCoupon = CollectionsKt.firstOrNull(coupons);
                } else {
                    firstCoupon = null;
                }
                if (firstCoupon != null) {
                    // The model is changed in place so the status read on the next lines, and any
                    // later rebind, show the coupon as collected.
                    firstCoupon.setCollected(Boolean.TRUE);
                }
                CouponStatusButton couponBtn = binding.contentCoupon.btnCoupon;
                CouponsBranchModel current = currentVoucher;
                if (current != null) {
                    List<CouponModel> model = current.getCoupons();
                    if (model != null) {
                        CouponModel coupon = CollectionsKt.firstOrNull(model);
                        if (coupon != null) {
                            // Refreshes the button from the coupon that was just marked collected.
                            couponBtn.setStatus(coupon);
                            return;
                        }
                    }
                }
                return;
            }
            // For nested lists, the nested adapter decides which coupon the state applies to.
            getPresenter().markVoucherCollected(voucher);
        }

        public final void bindMultipleCoupons(CouponsBranchModel branch) {
            binding.rvCoupons.setVisibility(View.VISIBLE);
            List<CouponModel> coupons = branch.getCoupons();
            List<CouponModel> couponList = coupons == null ? CollectionsKt.emptyList() : coupons;
            // A null coupon list is submitted as empty.
            getPresenter().submitList(couponList);
            binding.tvLabel.setText(getContext()
                    .getString(com.rallemex.lolaflora.R.string.coupons_products_for_which_the_coupons_is_valid));
        }

        public final void bindSingleCoupon(CouponsBranchModel branch) {
            List<CouponModel> coupons = branch.getCoupons();
            List<CouponModel> couponList = coupons == null ? CollectionsKt.emptyList() : coupons;
            CouponModel coupon = CollectionsKt.firstOrNull(couponList);
            // An empty list leaves the card hidden, as bind left it.
            if (coupon == null) {
                return;
            }
            binding.contentCoupon.getRoot().setVisibility(View.VISIBLE);
            CouponViewExtensions.bindCoupon(binding.contentCoupon, coupon);
            binding.tvLabel.setText(getContext()
                    .getString(com.rallemex.lolaflora.R.string.coupons_products_for_which_the_coupon_is_valid));
            // Each bind replaces the listener, so clicks always refer to the coupon bound last.
            binding.contentCoupon.btnCoupon.setOnStatusClickListener((CouponStatusButton.Status status) -> {
                switch (status) {
                    case COLLECT:
                        couponCallBack.invoke(new CouponListAdapter.CouponAction.CollectAction(coupon));
                        break;
                    case ORDER:
                        // A missing link is sent as an empty string and a missing campaign id as
                        // "0".
                        String link = coupon.getLink();
                        String campaignId = coupon.getCampaignId();
                        couponCallBack.invoke(new CouponListAdapter.CouponAction.NavigateAction(
                                link == null ? "" : link,
                                campaignId == null ? "0" : campaignId));
                        break;
                    // Statuses other than COLLECT and ORDER are ignored.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
        }

        public final Context getContext() {
            return (Context) context.getValue();
        }

        public final CouponListAdapter getPresenter() {
            return (CouponListAdapter) presenter.getValue();
        }

        public final LinearLayoutManager getLayoutManager() {
            return (LinearLayoutManager) layoutManager.getValue();
        }
    }

    /**
     * Only position 0 is ever notified. Passing the state as a payload routes it to the payload
     * overload instead of a full rebind.
     */
    public final void updateCouponState(CouponsCollectManagement.CouponState state) {
        notifyItemChanged(0, state);
    }

    @Override
    public void onBindViewHolder(CouponBranchViewHolder holder, int position) {
        CouponsBranchModel voucher = getItem(position);
        // A null item leaves the holder showing its previous content.
        if (voucher == null) {
            return;
        }
        holder.bind(voucher);
    }

    @Override
    public void onBindViewHolder(CouponBranchViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list falls back to the superclass bind for a full refresh.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads of other types are dropped. If several updates were merged into one bind, only
        // the first queued state is applied.
        ArrayList<CouponsCollectManagement.CouponState> states = new ArrayList<>();
        for (Object payload : payloads) {
            if (payload instanceof CouponsCollectManagement.CouponState) {
                states.add((CouponsCollectManagement.CouponState) payload);
            }
        }
        CouponsCollectManagement.CouponState voucher = CollectionsKt.firstOrNull(states);
        if (voucher != null) {
            holder.updateState(voucher);
        }
    }

    @Override
    public CouponBranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        return new CouponBranchViewHolder(
                ShopInformationBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // The same layout id is returned for every position, so all rows share one view type.
        return com.rallemex.lolaflora.R.layout.product_list_shop_information;
    }

    /**
     * Stateless singleton used when the constructor's defaults mask selects it.
     */
    private static final class DefaultCouponCallback implements Function1<CouponListAdapter.CouponAction, Unit> {
        static final DefaultCouponCallback INSTANCE = new DefaultCouponCallback();

        @Override
        public Unit invoke(CouponListAdapter.CouponAction action) {
            // Ignores every action by default.
            return Unit.INSTANCE;
        }
    }
}
