/*
 * Shows the value string of a SalesInformation in a single text view that ButterKnife binds in the
 * constructor.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.SalesInformation;

import unnamed.BaseViewHolder;

public class SalesInformationViewHolder extends BaseViewHolder<SalesInformation> {

    @BindView(R.id.sales_info_text)
    TextView mSalesInfoText;

    public SalesInformationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SalesInformation data) {
        // A null data argument throws NullPointerException.
        mSalesInfoText.setText(data.getValue());
    }
}
