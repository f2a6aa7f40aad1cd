/*
 * Loads a payment-type image URL into the FrescoImageView with id payment_type_img. That field is
 * filled by ButterKnife in the constructor, and bindData depends on it.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

import unnamed.BaseViewHolder;

public class PaymentTypeViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.payment_type_img)
    FrescoImageView imageView;

    public PaymentTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(String model) {
        imageView.setImageUrl(model);
    }
}
