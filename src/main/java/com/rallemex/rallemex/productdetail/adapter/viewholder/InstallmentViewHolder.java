/*
 * Shows one installment image; the item view itself serves as the image view, and the URL loads
 * only when that view is a FrescoImageView.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;

import com.base.views.FrescoImageView;

import unnamed.BaseViewHolder;

public final class InstallmentViewHolder extends BaseViewHolder<String> {

    public InstallmentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String imageUrl) {
        // For any other view type, binding does nothing.
        if (itemView instanceof FrescoImageView) {
            ((FrescoImageView) itemView).setImageUrl(imageUrl);
        }
    }
}
