/*
 * Shows a saved address as a two-line row, contact name over address line, and publishes the bound
 * AddressViewModel when the row is tapped; ButterKnife wires the views and the click through
 * AddressViewHolder_ViewBinding.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AddressViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

/**
 * Row for one saved address. A tap hands the bound model to the shared EventBus instance.
 */
public class AddressViewHolder extends BaseViewHolder<AddressViewModel> {

    @BindView(R.id.cs_tv_title)
    TextView mCsTvTitle;
    @BindView(R.id.cs_tv_detail)
    TextView mCsTvDetail;

    /**
     * Last model passed to bindData and the object onClick posts; it stays null until the first
     * bind.
     */
    public AddressViewModel address;

    public AddressViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void bindData(AddressViewModel data) {
        this.address = data;
        mCsTvTitle.setText(address.getContactName());
        mCsTvDetail.setText(address.getAddressLine());
    }

    @OnClick(R.id.cs_ll)
    public void onClick(){
        // Posts to the default EventBus instance, while the other holders in this package post to
        // the bus held by AppHolder.
        EventBus.getDefault().post(address);
    }
}
