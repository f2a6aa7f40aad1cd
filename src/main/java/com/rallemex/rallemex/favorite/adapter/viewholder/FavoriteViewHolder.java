/*
 * Shows one favorite product in a list row and turns its taps into event bus posts. bindData
 * stores the product that onClick later reads, so binding must come before any click. A row tap
 * posts FavoriteItemClick with a shared-element pair, and a heart tap posts FavoriteDeleteEvent
 * with the row's adapter position.
 */
package com.rallemex.rallemex.favorite.adapter.viewholder;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.ProductItemView;
import com.rallemex.rallemex.favorite.event.FavoriteDeleteEvent;
import com.rallemex.rallemex.favorite.event.FavoriteItemClick;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import androidx.core.view.ViewCompat;

public class FavoriteViewHolder extends BaseViewHolder {
    public EventBus eventBus;
    public ProductViewModel product;

    @BindView(R.id.product_item_view)
    ProductItemView mProductItemView;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The bus comes from the app-wide holder, so posts reach whatever subscribers registered
        // on that same instance.
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        // Throws ClassCastException if the adapter hands in anything other than a
        // ProductViewModel.
        product = (ProductViewModel) data;
        mProductItemView.setFavoriteProduct(product);
        mProductItemView.setPriceDroppedBadgeVisibility(product.getShowPriceDroppedTagAtFavoritePage());
    }

    @OnClick({R.id.image_heart, R.id.product_item_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.product_item_view:
                View productImageView = mProductItemView.findViewById(R.id.product_img);
                // Each click sets a new name, the current millisecond count, on the image and
                // sends that same name in the pair, so the receiver can match the shared element
                // by it.
                String transitionName = String.valueOf(System.currentTimeMillis());
                ViewCompat.setTransitionName(productImageView, transitionName);
                eventBus.post(new FavoriteItemClick(product.getLink(), product.getCode(), product.getWidgetName(), product.getWidgetSequence(), new Pair<View, String>(productImageView, transitionName)));
                break;
            case R.id.image_heart:
                // Prefers the variant code; a null or empty variant code falls back to the base
                // product code.
                String code = !TextUtils.isEmpty(product.getVariantCode()) ? product.getVariantCode() : product.getCode();
                eventBus.post(new FavoriteDeleteEvent(product.getId(), code, getAdapterPosition()));
                break;
        }
    }
}
