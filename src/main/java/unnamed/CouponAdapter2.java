/*
 * Shows a list of coupons in an adapter and reports user taps as CouponEvent values passed to the
 * listener function. submitList replaces the whole backing list and redraws every row.
 * updateCollectedState marks one coupon as collected and redraws only that row's status, using the
 * "Payload.Coupon" payload. Each CouponViewHolder fills a row's text, image, prices and footer
 * from a CouponModel. It also attaches click listeners that hold the adapter and the bound coupon,
 * and those listeners reach the adapter's listener through getListener to send Navigate, Collect
 * or Info events.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSBindingHolder;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsProductModel;
import com.seltavel.codex.models.order.PriceViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter2 extends CSAdapter<CouponAdapter2.CouponViewHolder> {

  /**
   * Backing list whose indexes are the adapter positions. submitList replaces its contents, and
   * updateCollectedState changes one element in place.
   */
  public final ArrayList<CouponModel> items = new ArrayList<>();

  /**
   * Receives every CouponEvent raised by the holders' click listeners, which reach it through
   * getListener.
   */
  public final Function1<CouponEvent, Unit> listener;

  public CouponAdapter2(Function1<? super CouponEvent, Unit> listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = (Function1<CouponEvent, Unit>) listener;
  }

  /**
   * Applies a collect result to the matching coupon. A state that is still loading is ignored and
   * changes nothing.
   */
  public final void updateCollectedState(CouponsCollectManagement.CouponState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    if (state.isLoading()) {
      return;
    }
    // Linear search for the first coupon whose campaign id equals the state's id; areEqual treats
    // two nulls as equal. Example: ids ["a","b","b"] with state id "b" give index 1, and the later
    // duplicate is left untouched.
    int index = -1;
    int i = 0;
    for (Iterator iterator = items.iterator(); iterator.hasNext(); i++) {
      if (Intrinsics.areEqual(((CouponModel) iterator.next()).getCampaignId(), state.getCampaignId())) {
        index = i;
        break;
      }
    }
    // -1 means no coupon matched, so nothing is marked or redrawn.
    if (index != -1) {
      items.get(index).setIsCollected(Boolean.TRUE);
      // The payload makes the payload-aware onBindViewHolder call only updateStatus instead of
      // rebinding the whole row.
      notifyItemChanged(index, "Payload.Coupon");
    }
  }

  @Override
  public void onBindViewHolder(CouponViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getOrNull returns null for a position outside the list, so such a bind is skipped instead of
    // throwing.
    CouponModel data = CollectionsKt.getOrNull(items, position);
    if (data == null) {
      return;
    }
    holder.bindData(data);
  }

  @Override
  public void onBindViewHolder(CouponViewHolder holder, int position, List<Object> payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // With no payloads the refresh is a full one, which is left to the superclass handling.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
      return;
    }
    // Each payload is handled in turn, so one row can get both a status refresh and an image
    // refresh, and unrecognised payloads are ignored. Unlike the full bind, items.get here throws
    // if the position is out of range.
    Iterator iterator = payloads.iterator();
    while (iterator.hasNext()) {
      Object payload = iterator.next();
      if (Intrinsics.areEqual(payload, "Payload.Coupon")) {
        CouponModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        holder.updateStatus(item);
      } else if (Intrinsics.areEqual(payload, "PayloadLegalPermission")) {
        CouponModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        holder.bindImage(item);
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public CouponViewHolder onCreateViewHolder(
      LayoutInflater inflater, ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Every row uses the same layout, and viewType is not consulted.
    CouponWithFooterBinding binding = CouponWithFooterBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
    return new CouponViewHolder(binding);
  }

  /**
   * Copies the given coupons into items after clearing it, so later changes to the caller's list
   * do not show until the next submitList. Every row is then redrawn.
   */
  public final void submitList(List<CouponModel> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  // Accessor used by the click listeners to reach the event listener.
  public static final Function1 getListener(CouponAdapter2 adapter) {
    return adapter.listener;
  }

  /**
   * Inner holder that fills one coupon row. Because it is not static it can reach the enclosing
   * adapter, which bindData hands to each click listener.
   */
  public final class CouponViewHolder extends CSBindingHolder<CouponModel> {

    public final CouponWithFooterBinding binding;

    public CouponViewHolder(CouponWithFooterBinding binding) {
      super(binding);
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    @Override
    public void bindData(CouponModel data) {
      Intrinsics.checkNotNullParameter(data, "data");
      ContentBinding content = binding.content;
      Intrinsics.checkNotNullExpressionValue(content, "binding.content");
      CouponAdapter2 adapter = CouponAdapter2.this;
      TextView branchNameView = content.branchNameView;
      String branchName = data.getBranchName();
      // Null texts become empty so that a recycled row does not keep the previous coupon's text.
      if (branchName == null) {
        branchName = "";
      }
      branchNameView.setText(branchName);
      TextView discountValueView = content.discountValueView;
      String discountValueText = data.getDiscountValueText();
      if (discountValueText == null) {
        discountValueText = "";
      }
      discountValueView.setText(discountValueText);
      View imageView = content.imgCouponCollectedStamp;
      Intrinsics.checkNotNullExpressionValue(imageView, "imgCouponCollectedStamp");
      // The collected stamp is hidden when isLinkMissing() is true and shown otherwise;
      // updateStatus repeats this rule.
      imageView.setVisibility(data.isLinkMissing() ? View.GONE : View.VISIBLE);
      content.statusButton.setStatus(data);
      content.descriptionView.setText(data.getDisplayDescription());
      // Product coupons show their first product's image and other coupons show the logo. With a
      // null or empty product list, no image call is made.
      if (data.isProductType()) {
        List products = data.getProductList();
        if (products != null) {
          CouponsProductModel product = (CouponsProductModel) CollectionsKt.firstOrNull(products);
          if (product != null) {
            FrescoImageView imgCouponImage = content.imgCouponImage;
            Intrinsics.checkNotNullExpressionValue(imgCouponImage, "imgCouponImage");
            ImageBinder.bind(imgCouponImage, product);
          }

        }
      } else {
        content.imgCouponImage.setImageURI(data.getLogo());
      }
      View imageView2 = content.tvCouponMinPayment;
      Intrinsics.checkNotNullExpressionValue(imageView2, "tvCouponMinPayment");
      // For product coupons the minimum payment view is INVISIBLE, so it keeps its space. For
      // other coupons the two price views are GONE.
      imageView2.setVisibility(data.isProductType() ? View.INVISIBLE : View.VISIBLE);
      View imageView3 = content.tvProductOldPrice;
      Intrinsics.checkNotNullExpressionValue(imageView3, "tvProductOldPrice");
      imageView3.setVisibility(data.isProductType() ? View.VISIBLE : View.GONE);
      View imageView4 = content.tvProductPrice;
      Intrinsics.checkNotNullExpressionValue(imageView4, "tvProductPrice");
      imageView4.setVisibility(data.isProductType() ? View.VISIBLE : View.GONE);
      // Listeners are set again on every bind, so a recycled row always reports the coupon it now
      // shows.
      content.imgCouponImage.setOnClickListener(new ImageClickListener(adapter, data));
      content.branchNameView.setOnClickListener(new TitleClickListener(adapter, data));
      if (data.isProductType()) {
        List products2 = data.getProductList();
        if (products2 != null) {
          CouponsProductModel product2 = (CouponsProductModel) CollectionsKt.getOrNull(products2, 0);
          if (product2 != null) {
            PriceViewModel price = product2.getProductPrice();
            if (price != null) {
              // Both texts come from the same PriceViewModel: the primary getter fills the old
              // price and the secondary getter fills the current price. When there is no price,
              // the previous texts stay in place.
              content.tvProductOldPrice.setText(PriceFormattingKt.formatPrice(price, PrimaryPriceGetter.INSTANCE));
              content.tvProductPrice.setText(PriceFormattingKt.formatPrice(price, SecondaryPriceGetter.INSTANCE));
            }
          }
        }
      } else {
        content.tvCouponMinPayment.setText(data.getMinBasketPriceText());
      }
      // The same coupon is passed both as the collect target and as the order target.
      content.statusButton.setOnStatusClickListener(new StatusClickListener(adapter, data, adapter, data));
      CouponFooterBinding footer = binding.footer;
      Intrinsics.checkNotNullExpressionValue(footer, "binding.footer");
      // The footer shows the start and end dates, and its info action raises an Info event for
      // this coupon.
      CouponInfoBinder.bindCouponInfo(footer, data.getStartDate(), data.getEndDate(), false, new InfoClickListener(adapter, data));
    }

    /**
     * Light refresh for the "Payload.Coupon" payload. It updates only the status button and the
     * collected stamp, using the same visibility rule as bindData.
     */
    public final void updateStatus(CouponModel coupon) {
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      binding.content.statusButton.setStatus(coupon);
      View imageView = binding.content.imgCouponCollectedStamp;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.content.imgCouponCollectedStamp");
      imageView.setVisibility(coupon.isLinkMissing() ? View.GONE : View.VISIBLE);
    }

    /**
     * Image-only refresh for the "PayloadLegalPermission" payload. It picks the product image or
     * the logo in the same way as bindData.
     */
    public final void bindImage(CouponModel coupon) {
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      if (coupon.isProductType()) {
        List products = coupon.getProductList();
        if (products != null) {
          CouponsProductModel product = (CouponsProductModel) CollectionsKt.firstOrNull(products);
          if (product != null) {
            FrescoImageView frescoImageView = binding.content.imgCouponImage;
            Intrinsics.checkNotNullExpressionValue(frescoImageView, "binding.content.imgCouponImage");
            ImageBinder.bind(frescoImageView, product);
          }

        }
      } else {
        binding.content.imgCouponImage.setImageURI(coupon.getLogo());
      }
    }
  }

  /**
   * Events passed to the adapter's listener function; the nested classes compare by value.
   */
  public static abstract class CouponEvent {

    public static final class Navigate extends CouponEvent {

      /**
       * Must not be null; the click listeners pass "" when the coupon has no link.
       */
      public final String link;

      /**
       * May be null, but the click listeners in this code pass "0" when the coupon has no campaign
       * id.
       */
      public final String campaignId;

      public Navigate(String link, String campaignId) {
        super(null);
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.campaignId = campaignId;
      }

      public final String getLink() {
        return link;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Navigate)) {
          return false;
        }
        Navigate navigate = (Navigate) other;
        if (!Intrinsics.areEqual(link, navigate.link)) {
          return false;
        }
        if (!Intrinsics.areEqual(campaignId, navigate.campaignId)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Combines both fields, and a null campaignId contributes 0, giving link.hashCode() * 31.
        int result = link.hashCode();
        String value = campaignId;
        return result * 31 + (value == null ? 0 : value.hashCode());
      }

      @Override
      public String toString() {
        return "OnNavigate(link=" + link + ", campaignId=" + campaignId + ")";
      }
    }

    public static final class Collect extends CouponEvent {

      /**
       * May be null because the constructor does not check it; equals and hashCode both handle the
       * null case.
       */
      public final CouponModel coupon;

      public Collect(CouponModel coupon) {
        super(null);
        this.coupon = coupon;
      }

      public final CouponModel getCoupon() {
        return coupon;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Collect)) {
          return false;
        }
        Collect collect = (Collect) other;
        if (!Intrinsics.areEqual(coupon, collect.coupon)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        CouponModel value = coupon;
        return value == null ? 0 : value.hashCode();
      }

      @Override
      public String toString() {
        return "OnCollect(coupon=" + coupon + ")";
      }
    }

    public static final class Info extends CouponEvent {

      /**
       * Checked as non-null in the constructor, which lets hashCode call coupon.hashCode()
       * directly.
       */
      public final CouponModel coupon;

      public Info(CouponModel coupon) {
        super(null);
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
      }

      public final CouponModel getCoupon() {
        return coupon;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Info)) {
          return false;
        }
        Info info = (Info) other;
        if (!Intrinsics.areEqual(coupon, info.coupon)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return coupon.hashCode();
      }

      @Override
      public String toString() {
        return "OnInfo(coupon=" + coupon + ")";
      }
    }

    public CouponEvent() {
    }

    /**
     * The nested events call this constructor with null, and it only delegates to the no-argument
     * constructor.
     */
    public CouponEvent(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
