/*
 * A product card for lists that inflates its own layout, binds its child views with ButterKnife
 * and fills them from a ProductViewModel. setProduct and setFavoriteProduct both go through
 * bindProduct. That method branches on digital versus physical products and on the favourites
 * mode, then sets the image, prices, discount badge, title, extra text, delivery or response-time
 * badge, rating and date-based discount countdown. The countdown view gets a callback that re-runs
 * the discount text and percentage when it fires. The moreButtonEnabled flag, read from XML,
 * decides whether a hidden discount badge keeps its space. Item clicks and similar-products clicks
 * are forwarded to callbacks supplied by the caller.
 */
package com.base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.DateBasedDiscount;
import com.seltavel.codex.models.ProductDeliveryCity;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.order.PriceViewModel;
import com.seltavel.util.UIUtilsKt;
import com.seltavel.widget.PriceView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.BaseRatingBar;

import kotlin.jvm.functions.Function0;
import unnamed.ImageBinder;
import unnamed.PriceFormatter;
import unnamed.RatingConverter;
import unnamed.Styleables;
import kotlin.Unit;

public class ProductItemView extends MaterialCardView {
    @BindView(R.id.similar_products_tv)
    TextView similarProducts;
    @BindView(R.id.productlist_badge_img)
    FrescoImageView mProductlistBadgeImg;
    @BindView(R.id.product_price_dropped_badge)
    LinearLayout priceDroppedBadge;
    @BindView(R.id.image_heart)
    public
    AppCompatImageView mImageHeart;
    @BindView(R.id.product_img)
    SimpleDraweeView mProductImg;
    @BindView(R.id.badge_view)
    BadgeView mBadgeView;

    @BindView(R.id.product_title_tv)
    public
    AppCompatTextView mProductTitleTv;
    @BindView(R.id.old_price_view)
    PriceView mOldPriceView;
    @BindView(R.id.current_price_view)
    PriceView mCurrentPriceView;
    @BindColor(R.color.color_orange)
    int colorOrange;
    @BindView(R.id.with_tax_tv_price)
    AppCompatTextView mWithTaxPrice;
    @BindView(R.id.price_bottom_line)
    View mBottomLine;
    @BindView(R.id.discount_percentage_tv)
    AppCompatTextView discountPercentageTv;
    @BindView(R.id.discount_tv)
    AppCompatTextView mDiscountTv;
    @BindView(R.id.dateBasedDiscountTv)
    AppCompatTextView dateBasedDiscountTv;
    @BindView(R.id.dateBasedDiscountProgressView)
    DateBasedDiscountProgressView dateBasedDiscountProgressView;
    @BindView(R.id.discount_badge_img)
    AppCompatImageView mDiscountbadgeImg;
    @BindView(R.id.productlist_advert)
    TextView mAdvertText;
    @BindView(R.id.comment_rating)
    BaseRatingBar ratingBar;
    @BindView(R.id.comment_count_tv)
    TextView commentCount;
    /**
     * Holds the effective price from the last setPrices call.
     */
    public Double price;
    /**
     * Set only through bindFavoriteProduct and run by onItemClick.
     */
    public Function0 itemClickCallback;
    public Function0<Unit> similarProductsCallback;
    /**
     * When true, a hidden discount badge uses INVISIBLE and keeps its layout space; when false it
     * uses GONE.
     */
    public Boolean moreButtonEnabled = false;
    public String productTitle;

    public ProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the ProductItemView styleable is read as the moreButtonEnabled flag and
        // defaults to false.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.ProductItemView);
        moreButtonEnabled = ta.getBoolean(0, false);
        ta.recycle();
        // The views are bound inside the constructor, so every field annotated with BindView is
        // ready before any setter is called.
        bindViews();
    }

    /**
     * Returns Unit to fit the debounce callback's type, and ignores the clicked view it receives.
     */
    private Unit invokeSimilarProductsCallback(View it) {
        if (similarProductsCallback != null) similarProductsCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Used as the countdown view's callback, so a countdown event refreshes the discount text and
     * the percentage without rebinding the rest of the card.
     */
    private Unit refreshDiscounts(ProductViewModel productViewModel) {
        setDataBasedDiscountText(productViewModel);
        setDiscountPercentage(productViewModel);
        return null;
    }

    private void setBadge(ProductViewModel productViewModel) {
        if (mBadgeView != null) {
            // A null delivery badge text is passed on as an empty string.
            mBadgeView.showBadge(productViewModel.getDeliveryBadgeType(), productViewModel.getDeliveryBadgeText() != null ? productViewModel.getDeliveryBadgeText() : "");
        }
    }

    private void setDataBasedDiscountText(ProductViewModel productViewModel) {
        DateBasedDiscount dateBasedDiscount = productViewModel.getDateBasedDiscount();
        // The text is shown only when hasDateBasedDiscount holds. That means a discount exists,
        // has discount text, and reports isExpired as true.
        if (hasDateBasedDiscount(productViewModel)) {
            dateBasedDiscountTv.setVisibility(VISIBLE);
            PriceViewModel price = dateBasedDiscount.getPrice();
            String formatedPrice = PriceFormatter.format(price.getCurrencyAlias(), price.getTotal(), price.isShowDecimalPart(), price.isShowDot());
            // The text is the discount text, a space, then the formatted price, which is also
            // passed to the span helper.
            SpannableStringBuilder text = new SpannableStringBuilder(dateBasedDiscount.getDiscountText() + " " + formatedPrice);
            UIUtilsKt.applySpanStyles(text, null, null, formatedPrice, null);
            dateBasedDiscountTv.setText(text);
        } else {
            dateBasedDiscountTv.setVisibility(GONE);
        }
    }

    private void setDateBasedDiscountProgressView(ProductViewModel productViewModel) {
        DateBasedDiscount dateBasedDiscount = productViewModel.getDateBasedDiscount();
        // The progress view is shown only while the discount is counting down; with no discount it
        // is hidden.
        if (dateBasedDiscount != null && dateBasedDiscount.isCountingDown()) {
            dateBasedDiscountProgressView.setVisibility(VISIBLE);
            dateBasedDiscountProgressView.bind(productViewModel.getDateBasedDiscount(), () -> refreshDiscounts(productViewModel));
        } else {
            dateBasedDiscountProgressView.setVisibility(GONE);
        }

    }

    private void setDeliveryCityBadge(ProductDeliveryCity city) {
        if (mProductlistBadgeImg != null) {
            // The city image is shown only for a single-city product with a non-empty image URL.
            // In every other case it is hidden and the discount badge's visibility is reset.
            if (city != null && city.isSendToSingleCity() && !TextUtils.isEmpty(city.getDeliveryCityImage())) {
                mProductlistBadgeImg.setVisibility(View.VISIBLE);
                mProductlistBadgeImg.setImageUrl(city.getDeliveryCityImage());
            } else {
                mProductlistBadgeImg.setVisibility(GONE);
                updateDiscountBadgeVisibility();
            }
        }
    }

    private void setDiscount(ProductViewModel productViewModel) {
        if (mDiscountTv != null) {
            // The installment text is set first; non-empty information then replaces it. With
            // installment true and information "Free card", the view ends up VISIBLE showing "Free
            // card". With neither, it is INVISIBLE and keeps its space.
            if (productViewModel.getInstallment() == null || !productViewModel.getInstallment()) {
                mDiscountTv.setVisibility(INVISIBLE);
            } else {
                mDiscountTv.setVisibility(VISIBLE);
                setTextOnView(mDiscountTv, productViewModel.getInstallmentText());
            }
            if (!TextUtils.isEmpty(productViewModel.getInformation())) {
                mDiscountTv.setVisibility(VISIBLE);
                setTextOnView(mDiscountTv, productViewModel.getInformation());
            } else if (productViewModel.getInstallment() == null || !productViewModel.getInstallment()) {
                mDiscountTv.setVisibility(INVISIBLE);
            }
        }
    }

    private void setDiscountBadge(ProductViewModel productViewModel) {
        // A null flag counts as false, and INVISIBLE keeps the badge's space in the layout.
        if (productViewModel.getIsDiscountAvailable() == null || !productViewModel.getIsDiscountAvailable()) {
            mDiscountbadgeImg.setVisibility(View.INVISIBLE);
        } else {
            mDiscountbadgeImg.setVisibility(View.VISIBLE);
        }
    }

    private void setDiscountPercentage(ProductViewModel productViewModel) {
        PriceViewModel price = productViewModel.getPrice();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The percentage is hidden when there is none or when the date-based discount reports
        // isExpired.
        if (price.getDiscountPercentage() == null || (productViewModel.getDateBasedDiscount() != null && productViewModel.getDateBasedDiscount().isExpired())) {
            discountPercentageTv.setVisibility(GONE);
        } else if (dm.widthPixels > 540) {
            discountPercentageTv.setVisibility(View.VISIBLE);
            discountPercentageTv.setText(getContext().getString(R.string.product_placeholder_percentage, price.getDiscountPercentage()));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setProductTitle(ProductViewModel productViewModel) {
        productTitle = productViewModel.getName();
        // A missing title view or a null name leaves the title text unchanged.
        if (mProductTitleTv == null || productTitle == null) return;
        // A digital product with a non-empty role is titled as "name - role", for example "Cake -
        // Baker".
        if (productViewModel.getIsDigital() && productViewModel.getRole() != null && !productViewModel.getRole().isEmpty()) {
            mProductTitleTv.setText(productTitle + " - " + productViewModel.getRole());
        } else {
            mProductTitleTv.setText(productTitle);
        }
    }

    public final void bindViews() {
        // Inflates the layout into this card and then binds the fields. The similar-products click
        // is debounced and sent to similarProductsCallback.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.product_item_view, this, true));
        ViewExtensionKt.debounceClick(similarProducts, this::invokeSimilarProductsCallback);
    }

    public final Boolean hasDateBasedDiscount(ProductViewModel productViewModel) {
        DateBasedDiscount dateBasedDiscount = productViewModel.getDateBasedDiscount();
        // True only for a discount that has text and whose isExpired is true.
        return dateBasedDiscount != null && dateBasedDiscount.getDiscountText() != null && dateBasedDiscount.isExpired();
    }

    public final void bindProduct(ProductViewModel productViewModel, boolean isFavoriteProducts) {
        // For physical products, favourites mode shows the heart with its like state. Otherwise
        // the heart is hidden and the city badge is made visible before setDeliveryCityBadge
        // decides on it again.
        if (!productViewModel.getIsDigital()) {
            if (isFavoriteProducts) {
                updateDiscountBadgeVisibility();
                setLike(productViewModel.getFavorite());
                mImageHeart.setVisibility(View.VISIBLE);
            } else {
                mProductlistBadgeImg.setVisibility(View.VISIBLE);
                mImageHeart.setVisibility(GONE);
            }
            setDeliveryCityBadge(productViewModel.getProductDeliveryCity());
        } else {
            updateDiscountBadgeVisibility();
            mImageHeart.setVisibility(GONE);
        }
        setProductImage(productViewModel);
        setPrices(productViewModel.getProductType(), productViewModel.getPrice());
        // This runs after the branch above, so its VISIBLE or INVISIBLE result replaces any GONE
        // set by updateDiscountBadgeVisibility.
        setDiscountBadge(productViewModel);
        setProductTitle(productViewModel);
        // With a date-based discount, the installment and information line is made INVISIBLE,
        // leaving space for the discount text.
        if (!hasDateBasedDiscount(productViewModel)) {
            setDiscount(productViewModel);
        } else {
            mDiscountTv.setVisibility(INVISIBLE);
        }
        if (!productViewModel.getIsDigital()) {
            setBadge(productViewModel);
        } else {
            if (mBadgeView != null) {
                // Digital products get badge type 3 together with their response-time text instead
                // of the delivery badge.
                mBadgeView.showBadge(3, productViewModel.getResponseTimeText());
            }
        }
        setRatingAndCommentCount(productViewModel.getReviewRating(), productViewModel.getReviewCount());
        // The progress view is bound first, then the discount text and percentage are set. This
        // gives the same result its callback later reproduces.
        setDateBasedDiscountProgressView(productViewModel);
        setDataBasedDiscountText(productViewModel);
        setDiscountPercentage(productViewModel);
    }

    public final void updateDiscountBadgeVisibility() {
        // INVISIBLE keeps the badge's space when the more button is enabled; GONE collapses it.
        if (moreButtonEnabled) {
            mDiscountbadgeImg.setVisibility(View.INVISIBLE);
        } else {
            mDiscountbadgeImg.setVisibility(View.GONE);
        }
    }

    /**
     * This is the only method that stores an item click callback before binding.
     */
    public void bindFavoriteProduct(ProductViewModel productViewModel, Function0<Unit> itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
        setFavoriteProduct(productViewModel);
    }

    public final void setPrices(int i, PriceViewModel priceViewModel) {
        price = priceViewModel.getEffectivePrice();
        mCurrentPriceView.setPrice(priceViewModel.getEffectivePrice(), priceViewModel.getDisplayCurrency(), priceViewModel.getTax(), priceViewModel.isShowDecimalPart(), priceViewModel.isShowDot(), false);
        // The old price is shown only when it is above zero, and uses the same currency and format
        // flags as the current price.
        if (priceViewModel.getOldPrice() > 0) {
            mOldPriceView.setVisibility(VISIBLE);
            mOldPriceView.setPrice(priceViewModel.getOldPrice(), priceViewModel.getDisplayCurrency(), priceViewModel.getTax(), priceViewModel.isShowDecimalPart(), priceViewModel.isShowDot(), false);
        } else {
            mOldPriceView.setVisibility(GONE);
        }
    }

    @SuppressLint("DefaultLocale")
    public final void setRatingAndCommentCount(double rating, int count) {
        // A count of 0 hides both the stars and the count. A count of 1500 is shown as "(999+)"
        // and a count of 42 as "(42)".
        if (count != 0) {
            ratingBar.setVisibility(VISIBLE);
            commentCount.setVisibility(VISIBLE);
            ratingBar.setRating(RatingConverter.INSTANCE.convert((float) rating));
            if (count > 999) commentCount.setText(String.format("(%d+)", 999));
            else commentCount.setText(String.format("(%d)", count));
        } else {
            ratingBar.setVisibility(GONE);
            commentCount.setVisibility(GONE);
        }
    }

    @OnClick(R.id.product_item_layout)
    public void onItemClick() {
        // Does nothing until a callback has been stored through bindFavoriteProduct.
        if (itemClickCallback != null) itemClickCallback.invoke();
    }

    public void setLike(boolean liked) {
        if (liked) {
            mImageHeart.setImageResource(R.drawable.vc_like_selected);
        } else {
            mImageHeart.setImageResource(R.drawable.vc_like);
        }
    }

    public void setPriceDroppedBadgeVisibility(Boolean isVisible) {
        // A null value hides the badge, just as false does.
        int visibility = (isVisible == null || !isVisible) ? View.GONE : View.VISIBLE;
        priceDroppedBadge.setVisibility(visibility);
    }

    public TextView getSimilarProductsButton() {
        return similarProducts;
    }

    public void showSimilarProductsButton() {
        similarProducts.setVisibility(View.VISIBLE);
    }

    public final void setTextOnView(AppCompatTextView textView, String string) {
        textView.setText(string);
    }

    public void setFavoriteProduct(ProductViewModel productViewModel) {
        bindProduct(productViewModel, true);
    }

    public void setMoreButtonEnable(Boolean isEnable) {
        // Changes only later calls of updateDiscountBadgeVisibility; the card is not rebound.
        moreButtonEnabled = isEnable;

    }

    public void setProduct(ProductViewModel productViewModel) {
        bindProduct(productViewModel, false);
    }

    public void setProductImage(ProductViewModel productViewModel) {
        ImageBinder.bind(mProductImg, productViewModel, mImageHeart);
    }

    public void setSimilarProductsClickCallback(Function0<Unit> function0) {
        similarProductsCallback = function0;
    }
}
