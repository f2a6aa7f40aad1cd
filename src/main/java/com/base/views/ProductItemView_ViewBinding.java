/*
 * Connects a ProductItemView to the child views of a source view by resource id, and reads one
 * color from resources. The constructor fills the target's fields with looked-up views, puts a
 * debounced click handler on the heart image that calls target.onItemClick, and stores the orange
 * color. unbind undoes this: it nulls the view fields, detaches the heart listener and drops both
 * references. It can run only once per binding.
 */
package com.base.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.seltavel.widget.PriceView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.core.content.ContextCompat;

public class ProductItemView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, which is how a second unbind call is detected.
   */
  public ProductItemView target;

  /**
   * Kept only so unbind can remove the click listener it added. It holds the same view as
   * target.mImageHeart.
   */
  public View heartView;

  public ProductItemView_ViewBinding(final ProductItemView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup fails with an exception if the id is missing or the view
    // has another type. The quoted string names the field in that error message.
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'mProductImg'", SimpleDraweeView.class);
    target.mProductlistBadgeImg = Utils.findRequiredViewAsType(source, R.id.productlist_badge_img, "field 'mProductlistBadgeImg'", FrescoImageView.class);
    // The heart view is fetched untyped first, so the same View object can both be cast into
    // mImageHeart and receive the click listener.
    View view = Utils.findRequiredView(source, R.id.image_heart, "field 'mImageHeart' and method 'onItemClick'");
    target.mImageHeart = Utils.castView(view, R.id.image_heart, "field 'mImageHeart'", AppCompatImageView.class);
    heartView = view;
    // The debouncing listener filters rapid repeated taps, so onItemClick is not run several times
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'mProductTitleTv'", AppCompatTextView.class);
    target.mBadgeView = Utils.findRequiredViewAsType(source, R.id.badge_view, "field 'mBadgeView'", BadgeView.class);
    target.mOldPriceView = Utils.findRequiredViewAsType(source, R.id.old_price_view, "field 'mOldPriceView'", PriceView.class);
    target.mCurrentPriceView = Utils.findRequiredViewAsType(source, R.id.current_price_view, "field 'mCurrentPriceView'", PriceView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'mDiscountTv'", AppCompatTextView.class);
    target.mDiscountbadgeImg = Utils.findRequiredViewAsType(source, R.id.discount_badge_img, "field 'mDiscountbadgeImg'", AppCompatImageView.class);
    target.mWithTaxPrice = Utils.findRequiredViewAsType(source, R.id.with_tax_tv_price, "field 'mWithTaxPrice'", AppCompatTextView.class);
    // Fetched as a plain View with no type check, since only View behaviour is needed for this
    // field.
    target.mBottomLine = Utils.findRequiredView(source, R.id.price_bottom_line, "field 'mBottomLine'");
    target.mAdvertText = Utils.findRequiredViewAsType(source, R.id.productlist_advert, "field 'mAdvertText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'ratingBar'", BaseRatingBar.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'commentCount'", TextView.class);
    target.similarProducts = Utils.findRequiredViewAsType(source, R.id.similar_products_tv, "field 'similarProducts'", TextView.class);
    target.discountPercentageTv = Utils.findRequiredViewAsType(source, R.id.discount_percentage_tv, "field 'discountPercentageTv'", AppCompatTextView.class);
    target.priceDroppedBadge = Utils.findRequiredViewAsType(source, R.id.product_price_dropped_badge, "field 'priceDroppedBadge'", LinearLayout.class);
    target.dateBasedDiscountProgressView = Utils.findRequiredViewAsType(source, R.id.dateBasedDiscountProgressView, "field 'dateBasedDiscountProgressView'", DateBasedDiscountProgressView.class);
    target.dateBasedDiscountTv = Utils.findRequiredViewAsType(source, R.id.dateBasedDiscountTv, "field 'dateBasedDiscountTv'", AppCompatTextView.class);
    // The color is resolved once, using the source view's context. It is a value rather than a
    // view reference, so unbind leaves it untouched.
    target.colorOrange = ContextCompat.getColor(source.getContext(), R.color.color_orange);
  }

  @Override
  public void unbind() {
    ProductItemView target = this.target;
    // Copying to a local and then nulling the field makes a second unbind throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImg = null;
    target.mProductlistBadgeImg = null;
    target.mImageHeart = null;
    target.mProductTitleTv = null;
    target.mBadgeView = null;
    target.mOldPriceView = null;
    target.mCurrentPriceView = null;
    target.mDiscountTv = null;
    target.mDiscountbadgeImg = null;
    target.mWithTaxPrice = null;
    target.mBottomLine = null;
    target.mAdvertText = null;
    target.ratingBar = null;
    target.commentCount = null;
    target.similarProducts = null;
    target.discountPercentageTv = null;
    target.priceDroppedBadge = null;
    target.dateBasedDiscountProgressView = null;
    target.dateBasedDiscountTv = null;

    // Detaching the listener stops a later tap on the heart from calling back into the released
    // target.
    heartView.setOnClickListener(null);
    heartView = null;
  }
}
