/*
 * Binds one product to a ProductItemView row and routes its two interactions: toggling the heart
 * and tapping the item. Each bind method stores the product and sets its favorite flag from the
 * shared FavoritesHolder codes before passing it to the view. A tap goes to itemClickCallback once
 * bindWithItemClick or bindWithSimilarCallback has set it; otherwise it is posted to EventBus as
 * an ItemClickEvent. A heart toggle flips the flag locally, updates the icon and passes a
 * LikeEvent with a fresh transition name to the caller's callback.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.ProductItemView;
import com.rallemex.rallemex.favorite.event.LikeEvent;
import com.rallemex.rallemex.home.event.ItemClickEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.FavoritesHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import unnamed.HomeAdapter.ClickEvent;
import unnamed.HomeAdapter.ClickType;
import unnamed.HomeAdapter.SharedElementModel;
import kotlin.Unit;
import androidx.core.view.ViewCompat;

public class SingleProductItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.product_item_view)
    ProductItemView mProductItemView;
    /**
     * Set only by bindWithItemClick. While it is null, item clicks are posted through
     * EventBus instead.
     */
    public Function1<? super ClickEvent, Unit> itemClickCallback;

    /**
     * Last product passed to a bind method; it must be bound before isFavorite, refreshFavorite,
     * onItemClick or bindProductImage run, since all of them read it.
     */
    public ProductViewModel product;

    public SingleProductItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife assigns mProductItemView here and wires clicks on that view to onItemClick.
        ButterKnife.bind(SingleProductItemViewHolder.this, itemView);
    }

    /**
     * Leaves itemClickCallback as it was, so a recycled holder keeps any callback from an earlier
     * bindWithItemClick; a holder only ever bound this way posts its taps through EventBus.
     */
    public void bindProduct(ProductViewModel product, Function1<? super LikeEvent, Unit> likeEventCallback) {
        this.product = product;
        // Sets the flag from the favorites set before handing the product to the view.
        product.setFavorite(isFavorite());
        mProductItemView.bindFavoriteProduct(product, () -> toggleLikeFromHolder(likeEventCallback));
    }

    private Unit toggleLikeFromHolder(Function1<? super LikeEvent, Unit> likeEventCallback) {
        // The variant code wins when it is non-empty. For example, code P1 with variant code V7
        // sends V7, while P1 with an empty variant code sends P1.
        String productCode = TextUtils.isEmpty(product.getVariantCode()) ? product.getCode() : product.getVariantCode();
        // The flag is flipped first so the icon and the LikeEvent both carry the new state;
        // FavoritesHolder itself is not changed here.
        product.setFavorite(!product.getFavorite());
        mProductItemView.setLike(product.getFavorite());
        View iconView = mProductItemView.findViewById(R.id.image_heart);
        // A timestamp string becomes the icon's transition name; the same string goes into the
        // LikeEvent pair so the receiver can match it to the view.
        String transitionName = String.valueOf(System.currentTimeMillis());

        ViewCompat.setTransitionName(iconView, transitionName);

        // The callback's Unit result is returned as this method's result.
        return likeEventCallback.invoke(new LikeEvent(productCode, product.getId(), product.getName(), null, product.getPrice(), product.getFavorite(), new Pair<>(iconView, transitionName)));
    }

    public void bindWithItemClick(ProductViewModel product, Function1<? super ClickEvent, Unit> itemClickCallback, Function1<? super LikeEvent, Unit> clickEventCallback) {
        this.itemClickCallback = itemClickCallback;
        this.product = product;
        product.setFavorite(isFavorite());
        mProductItemView.bindFavoriteProduct(product, () -> toggleLikeFromAdapter(clickEventCallback));
    }

    /**
     * Same steps as toggleLikeFromHolder; only the bind method that installs it differs.
     */
    private Unit toggleLikeFromAdapter(Function1<? super LikeEvent, Unit> likeEventCallback) {
        String productCode = TextUtils.isEmpty(product.getVariantCode()) ? product.getCode() : product.getVariantCode();
        product.setFavorite(!product.getFavorite());
        mProductItemView.setLike(product.getFavorite());
        View iconView = mProductItemView.findViewById(R.id.image_heart);
        String transitionName = String.valueOf(System.currentTimeMillis());

        ViewCompat.setTransitionName(iconView, transitionName);

        return likeEventCallback.invoke(new LikeEvent(productCode, product.getId(), product.getName(), null, product.getPrice(), product.getFavorite(), new Pair<>(iconView, transitionName)));
    }

    public void bindWithSimilarCallback(ProductViewModel product, Function1<? super ClickEvent, Unit> itemClickCallback, Function1<? super LikeEvent, Unit> likeEventCallback, Function1<ProductViewModel, Unit> similarClickEventCallback) {
        // Without a similar callback, the button is still shown below, but no click handler is set
        // on it here.
        if (similarClickEventCallback != null)
            mProductItemView.setSimilarProductsClickCallback(() -> similarClickEventCallback.invoke(product));
        mProductItemView.showSimilarProductsButton();
        // Finishes through bindWithItemClick, so product, itemClickCallback and the favorite flag
        // are set after the similar button is configured; the lambda above captures the product
        // parameter, not the field.
        bindWithItemClick(product, itemClickCallback, likeEventCallback);
    }

    // Favorites are matched by variant code, falling back to the product code.
    public final boolean isFavorite() {
        String productCode = TextUtils.isEmpty(product.getVariantCode()) ? product.getCode() : product.getVariantCode();
        // Reads the shared singleton set on every call, so the result reflects changes made since
        // the last bind.
        return FavoritesHolder.Companion.getInstance().getFavoriteCodes().contains(productCode);
    }

    /**
     * Re-reads favorite state for an already bound product and pushes it to both the model and the
     * heart icon, without invoking any like callback.
     */
    public void refreshFavorite() {
        boolean favorite = isFavorite();
        product.setFavorite(favorite);
        mProductItemView.setLike(favorite);
    }

    public View getSimilarProductsButton() {
        return mProductItemView.getSimilarProductsButton();
    }

    @OnClick(R.id.product_item_view)
    public void onItemClick() {
        if (itemClickCallback == null) {
            // Products with a widget name post the longer ItemClickEvent, which also carries link,
            // widget name and sequence; otherwise only code, ads model and web link are sent.
            if (product.getWidgetName() != null)
                EventBus.getDefault().post(new ItemClickEvent(product.getLink(), product.getCode(), product.getWidgetName(), product.getWidgetSequence(), product.getAdsModel(), product.getWebLink()));
            else
                EventBus.getDefault().post(new ItemClickEvent(product.getCode(), product.getAdsModel(), product.getWebLink()));
        } else {

            // The product image gets a timestamp transition name and is passed with that name in
            // SharedElementModel.
            View itemView = mProductItemView.findViewById(R.id.product_img);
            String transitionName = String.valueOf(System.currentTimeMillis());

            ViewCompat.setTransitionName(itemView, transitionName);

            // The ads flag comes from whether getAdsModel() is non-null; getAdapterPosition()
            // returns RecyclerView.NO_POSITION (-1) when the holder has no laid-out position.
            itemClickCallback.invoke(new ClickEvent(ClickType.NAVIGATION, product.getLink(), product.getCode(), (getAdapterPosition()), (product.getProductGroupId()), product.getVariantCode(), product.getAdsModel() != null, product.getWebLink(), product.getAdsModel(), product.getWidgetName(), product.getWidgetSequence(), new SharedElementModel(itemView, transitionName), false, null));
        }

    }

    /**
     * Hands the stored product to setProductImage, so a product must already have been bound.
     */
    public void bindProductImage() {
        mProductItemView.setProductImage(this.product);
    }
}
