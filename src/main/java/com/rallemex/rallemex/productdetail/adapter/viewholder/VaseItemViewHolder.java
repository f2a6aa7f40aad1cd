/*
 * Shows one vase option in a product detail list as an image, with its price split across two text
 * views, and reports taps on active options. bindData stores the model, loads the image, fills the
 * price parts, copies the selected flag onto the root frame and lays an overlay over inactive
 * options. A tap posts a VaseItemClickEvent on the event bus that AppHolder returned when the
 * holder was built.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.productdetail.event.VaseItemClickEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import androidx.core.content.ContextCompat;
import unnamed.VatPriceFormatter;
import unnamed.PriceFormatter3;

public class VaseItemViewHolder extends BaseViewHolder<ProductDetailFeatureItemViewModel> {

    private final Context mContext;
    private ProductDetailFeatureItemViewModel mVaseItemModel;

    @BindView(R.id.productdetail_img_variant_size_item)
    FrescoImageView mVariantImage;

    @BindView(R.id.productdetail_tv_variant_size_item_price)
    TextView mVariantPrice;

    @BindView(R.id.productdetail_tv_variant_size_item_price_tl)
    TextView mVariantPriceTl;

    @BindView(R.id.rootVaseItemFrameLayout)
    FrameLayout mVaseItemFrameLayout;

    private EventBus mEventBus;


    public VaseItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mEventBus = AppHolder.getInstance().getEventBus();
        mContext = itemView.getContext();
    }

    @OnClick({R.id.rootVaseItemFrameLayout})
    public void onItemClick() {
        // Taps on inactive options are ignored; bindData must have run first, or mVaseItemModel is
        // still null here.
        if (mVaseItemModel.getIsActive()) {
            mEventBus.post(new VaseItemClickEvent(mVaseItemModel));
        }
    }

    /**
     * Binds model to viewholder components
     */
    @Override
    public void bindData(ProductDetailFeatureItemViewModel item) {
        mVaseItemModel= item;
        mVariantImage.setImageUrl(mVaseItemModel.getImage());
        mVariantPrice.setText(String.format("%s", PriceFormatter3.format(this.mVaseItemModel.getPrice().getCurrency(),
                this.mVaseItemModel.getPrice().getCurrentValue(),
                this.mVaseItemModel.getPrice().isShowDecimalPart(),
                this.mVaseItemModel.getPrice().isShowDot())));
        // The split result needs at least two entries: the first goes to mVariantPrice, and the
        // second is combined with the price's tax into mVariantPriceTl.
        String[] priceSplit = PriceFormatter3.split(this.mVaseItemModel.getPrice().getCurrency(), this.mVaseItemModel.getPrice().getCurrentValue());
        mVariantPrice.setText(priceSplit[0]);
        mVariantPriceTl.setText(String.format("%s", VatPriceFormatter.formatPrice(this.mVaseItemModel.getPrice().getTax(),priceSplit[1])));
        // The selected state is set on every bind, so a reused frame doesn't keep the selection of
        // its previous item.
        mVaseItemFrameLayout.setSelected(mVaseItemModel.getSelected());
        // Active items clear the foreground because a reused holder may still carry the overlay
        // from an inactive item.
        if (!mVaseItemModel.getIsActive()) {
            mVaseItemFrameLayout.setForeground(ContextCompat.getDrawable(mContext, R.drawable.productdetail_item_foreground));
        } else {
            mVaseItemFrameLayout.setForeground(null);
        }
    }

}
