/*
 * Shows a list of coupons in a RecyclerView with two row layouts, picked per item by whether it
 * has a section title. getItemViewType returns 1 for titled items and 0 for the rest.
 * onCreateViewHolder inflates the plain coupon binding for 0 and the image binding for any other
 * type. onBindViewHolder picks the binding code by holder class and fills the row from the item at
 * that position. Comparing old and new lists is left to the callback from CouponDiffUtil.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.DateTimeExtensionKt;
import com.seltavel.codex.models.CouponModel;

public final class CouponAdapter3 extends ListAdapter<CouponModel, RecyclerView.ViewHolder> {
    public CouponAdapter3() {
        super(CouponDiffUtil.createDiffCallback());
    }


    @Override
    public int getItemViewType(final int position) {
        // A null title and an empty title both count as no title, so an item with title "" gets
        // type 0 and the plain layout.
        String sectionTitle = getCurrentList().get(position).getSectionTitle();
        boolean noTitle = false;
        if (sectionTitle == null || sectionTitle.length() == 0) {
            noTitle = true;
        }

        // Coupons with a section title use the image layout
        return !noTitle ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 0 gets the image layout, so this branch must stay in step with the 0
        // and 1 values from getItemViewType.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            ItemCouponBinding binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
            holder = new CouponHolder(binding);
        } else {
            ItemCouponImageBinding imageBinding = ItemCouponImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(\n               …, false\n                )");
            holder = new CouponImageHolder(imageBinding);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CouponHolder) {
            CouponHolder couponHolder = (CouponHolder) holder;
            CouponModel item = getItem(position);

            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item == null) {
                return;
            }
            couponHolder.bindItem(item);
        } else if (holder instanceof CouponImageHolder) {
            CouponImageHolder couponImageHolder = (CouponImageHolder) holder;
            CouponModel item2 = getItem(position);

            if (item2 == null) {
                return;
            }
            couponImageHolder.bindItem(item2);
        }
    }

    /**
     * Row for coupons without a section title, showing date range, discount and minimum basket
     * text.
     */
    public final class CouponHolder extends RecyclerView.ViewHolder {
        public final ItemCouponBinding binding;

        public CouponHolder(ItemCouponBinding bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind, "bind");
            this.binding = bind;
        }

        public final void bindItem(CouponModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            String startDate = item.getStartDate();
            // Both dates are reformatted from dd-MM-yyyy HH:mm:ss to dd.MM.yyyy. A missing date
            // becomes the literal text "null" through string concatenation, so a coupon with no
            // start date shows "null - " followed by the formatted end date.
            String formattedStart = startDate != null ? DateTimeExtensionKt.convertDatePattern(startDate, "dd-MM-yyyy HH:mm:ss", "dd.MM.yyyy") : null;
            String endDate = item.getEndDate();
            String dateRange = formattedStart + " - " + (endDate != null ? DateTimeExtensionKt.convertDatePattern(endDate, "dd-MM-yyyy HH:mm:ss", "dd.MM.yyyy") : null);
            View btnStatus = this.binding.btnStatus;
            Intrinsics.checkNotNullExpressionValue(btnStatus, "bind.btnStatus");
            // The status button is hidden, yet setStatus is still given the item.
            btnStatus.setVisibility(View.GONE);
            this.binding.btnStatus.setStatus(item);
            this.binding.txtDateRange.setText(dateRange);
            TextView txtDiscountValue = this.binding.txtDiscountValue;
            String discountValueText = item.getDiscountValueText();
            // One empty string serves as the fallback for both the discount text and the minimum
            // basket text.
            String str = "";
            if (discountValueText == null) {
                discountValueText = str;
            }

            txtDiscountValue.setText(discountValueText);
            // Product-type coupons always show an empty minimum basket text. Other coupons show
            // their own text, or an empty one when it is null.
            if (!item.isProductType()) {
                TextView txtMinBasketPrice = this.binding.txtMinBasketPrice;
                String minBasketPriceText = item.getMinBasketPriceText();
                if (minBasketPriceText != null) {
                    str = minBasketPriceText;
                }

                txtMinBasketPrice.setText(str);
                return;
            }
            this.binding.txtMinBasketPrice.setText(str);
        }
    }

    /**
     * Row for coupons that have a section title, showing a logo and the title.
     */
    public final class CouponImageHolder extends RecyclerView.ViewHolder {
        public final ItemCouponImageBinding binding;

        public CouponImageHolder(ItemCouponImageBinding bind) {
            super(bind.getRoot());
            Intrinsics.checkNotNullParameter(bind, "bind");
            this.binding = bind;
        }

        public final void bindItem(CouponModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.imgLogo.setImageURI(item.getLogo());
            TextView txtSectionTitle = this.binding.txtSectionTitle;
            String sectionTitle = item.getSectionTitle();
            String str = "";
            // getItemViewType routes only titled items here, so this empty fallback is reached
            // only when the title is absent.
            if (sectionTitle == null) {
                sectionTitle = str;
            }
            txtSectionTitle.setText(sectionTitle);
        }
    }
}
