/*
 * Shows the top card of the order summary: a product image, two text lines and a four-column grid
 * of additional products whose cells are SummaryViewHolder rows. The constructor fixes the layout
 * once. It gives the additional-products area a weight of 2, zeroes the card's margins, hides the
 * card-message area and the separator, and adds a SpaceItemDecoration to the grid. bindData then
 * sets a fresh layout manager and adapter and fills the image and texts from the model.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.checkout.model.OrderSummaryTop;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.google.android.material.card.MaterialCardView;

import unnamed.AdapterBuilder;
import unnamed.BaseViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.SpaceItemDecoration;

public class SummaryTopHolder extends BaseViewHolder<OrderSummaryTop> {

    @BindView(R.id.checkout_iv)
    FrescoImageView mCheckoutIv;
    @BindView(R.id.checkout_tv_region)
    TextView mCheckoutTvRegion;
    @BindView(R.id.checkout_tv_city)
    TextView mCheckoutTvCity;
    @BindView(R.id.checkout_tv_threedots)
    TextView mThreeDots;
    @BindView(R.id.checkout_tv_additional_nodata)
    TextView mAdditionalNodata;
    @BindView(R.id.checkout_iv_additionals)
    AppCompatImageView mBear;
    @BindView(R.id.checkout_rv_additionals)
    RecyclerView mCheckoutRvAdditionals;
    @BindView(R.id.checkout_rv_cards)
    RecyclerView mCheckoutRvCards;
    @BindView(R.id.checkout_ll_additional)
    LinearLayout mCheckoutLlAdditional;
    @BindView(R.id.checkout_ll_cardmessage)
    LinearLayout mCheckoutLlCardmessage;
    @BindView(R.id.checkout_seperator)
    View mSeperator;
    @BindView(R.id.checkout_root)
    MaterialCardView mRootView;


    public SummaryTopHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The cast throws unless the container sits in a LinearLayout; weight 2 sets its share of
        // that parent's spare space.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCheckoutLlAdditional.getLayoutParams();
        params.weight = 2f;
        mCheckoutLlAdditional.setLayoutParams(params);

        // The cast throws unless the card's layout params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        mRootView.setLayoutParams(lp);

        mCheckoutLlCardmessage.setVisibility(View.GONE);
        mSeperator.setVisibility(View.GONE);

        // This is added in the constructor because each addItemDecoration call appends another
        // decoration, so adding it on every bind would stack spacing.
        mCheckoutRvAdditionals.addItemDecoration(new SpaceItemDecoration(itemView.getContext(), 5));
    }

    @Override
    public void bindData(OrderSummaryTop data) {
        // The layout manager and adapter are replaced on every bind, so any grid state from a
        // previous bind is dropped.
        mCheckoutRvAdditionals.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        MultiTypeAdapter squareAdapter = new AdapterBuilder().addType(R.layout.checkout_row_summary, SummaryViewHolder.class, AdditionalProductModel.class).build();
        mCheckoutRvAdditionals.setAdapter(squareAdapter);

        mCheckoutIv.setImageUrlWithRatio(data.getImage(),0.9f);
        mCheckoutTvRegion.setText(data.getCity());
        mCheckoutTvCity.setText(data.getDate());
    }
}
