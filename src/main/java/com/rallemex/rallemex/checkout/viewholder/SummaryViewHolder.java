/*
 * Shows one additional product in the summary grid: its image, set with ratio 1.0, and a quantity
 * badge.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;

import unnamed.BaseViewHolder;

public class SummaryViewHolder extends BaseViewHolder {

	@BindView(R.id.checkout_iv)
	FrescoImageView mCmRowIv;
	@BindView(R.id.checkout_tv_count)
	TextView mCountTv;

	public SummaryViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindData(Object data) {
		// The raw BaseViewHolder accepts any object, so anything other than an
		// AdditionalProductModel throws ClassCastException here.
		AdditionalProductModel mCm = (AdditionalProductModel) data;

		mCmRowIv.setImageUrlWithRatio(mCm.getImage(),1.0f);
		// The badge appears only for quantities above one: 3 shows "3", while 1 or 0 hides it.
		if (mCm.getQuantity() > 1) {
			mCountTv.setVisibility(View.VISIBLE);
			mCountTv.setText(String.valueOf(mCm.getQuantity()));
		} else {
			mCountTv.setVisibility(View.GONE);
		}
		mCountTv.bringToFront();
		mCountTv.requestLayout();
	}
}
