package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallemex.rallemex.productdetail.event.FeatureModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

/**
 * Cell for one body size option (feature kinds 10 and others shown as a row of sizes). The text is
 * the option's name; the background shows whether the option is selected, and inactive options are
 * dimmed and can't be tapped.
 */
public class BodySizeViewHolder extends BaseViewHolder<ProductDetailFeatureItemViewModel> {

    private final TextView mProductdetailTvBodySize;

    private ProductDetailFeatureItemViewModel bodySizeModel;

    public BodySizeViewHolder(View itemView) {
        super(itemView);
        mProductdetailTvBodySize = itemView.findViewById(R.id.productdetail_tv_body_size);
        mProductdetailTvBodySize.setOnClickListener(v -> onViewClicked());
    }

    /**
     * Shows the selected state: green background with white text when selected, transparent with
     * black text otherwise.
     */
    public void selectionEvent(ProductDetailFeatureItemViewModel selectedModel) {
        boolean selected = Boolean.TRUE.equals(selectedModel.getSelected());
        mProductdetailTvBodySize.setBackgroundResource(selected ? R.drawable.green_rect_radius
                : R.drawable.transparent_bg_rect_radius);
        mProductdetailTvBodySize.setTextColor(ContextCompat.getColor(itemView.getContext(),
                selected ? R.color.color_white : R.color.color_black));
    }

    @Override
    public void bindData(ProductDetailFeatureItemViewModel model) {
        // Kept so the click handler posts the model last bound to this recycled holder.
        this.bodySizeModel = model;
        mProductdetailTvBodySize.setText(model.getName());
        boolean active = Boolean.TRUE.equals(model.getIsActive());
        mProductdetailTvBodySize.setEnabled(active);
        mProductdetailTvBodySize.setAlpha(active ? 1.0f : 0.4f);
        selectionEvent(model);
    }

    public void onViewClicked() {
        if (bodySizeModel == null) {
            return;
        }
        EventBus.getDefault().post(new FeatureModel(bodySizeModel, false));
    }
}
