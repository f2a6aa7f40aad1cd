/*
 * Shows a secondary address, using its primary text, or a district name in one TextView and, on
 * tap, publishes whichever model was bound last on the EventBus from AppHolder. Each bind clears
 * the other field, so after binding either type exactly one of the two models is set.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AddressSecondaryViewModel;
import com.seltavel.codex.models.DistrictViewModel;

import unnamed.AppHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

public class TextViewHolder extends BaseViewHolder {

    @BindView(R.id.csr_tv)
    TextView mTextView;

    public AddressSecondaryViewModel secondaryAddress;
    public DistrictViewModel districtModel;
    public EventBus eventBus;

    public TextViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        // Any other data type changes nothing, so the previous text and model stay in place.
        if (data instanceof AddressSecondaryViewModel) {
            secondaryAddress = (AddressSecondaryViewModel) data;
            districtModel = null;
            mTextView.setText(secondaryAddress.getPrimary());
        } else if (data instanceof DistrictViewModel) {
            districtModel = (DistrictViewModel) data;
            secondaryAddress = null;
            mTextView.setText(districtModel.getName());
        }
    }

    @OnClick(R.id.rootLinearLayout)
    public void onClick() {
        // The secondary address wins when set; after binding a DistrictViewModel, secondaryAddress
        // is null and the district model is posted instead.
        Object selected = secondaryAddress;
        eventBus.post(selected == null ? districtModel : selected);
    }


}
