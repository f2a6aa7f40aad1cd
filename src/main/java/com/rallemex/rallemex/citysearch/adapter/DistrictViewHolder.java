/*
 * Shows either a key/value item or a district in one TextView and, on tap, publishes the choice on
 * the EventBus from AppHolder. An item publishes its key, and a district publishes a new
 * CityDistrictModel built from its city name, district name and region id list.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.citysearch.model.CityDistrictModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.BaseItemModel;
import com.seltavel.codex.models.DistrictViewModel;

import unnamed.AppHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

public class DistrictViewHolder extends BaseViewHolder {

    @BindView(R.id.csr_tv)
    TextView mTextView;

    public BaseItemModel selectedItem;
    public DistrictViewModel districtModel;
    public EventBus eventBus;

    public DistrictViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The bus is fetched once per holder and reused for every click on that row.
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        // Data of any other type leaves the text and both fields as they were; an item bind also
        // leaves districtModel alone, which onClick tolerates because it checks selectedItem
        // first.
        if (data instanceof BaseItemModel) {
            selectedItem = (BaseItemModel) data;
            mTextView.setText(selectedItem.getValue());
        } else if (data instanceof DistrictViewModel) {
            // Clearing selectedItem makes onClick take the district branch even when this recycled
            // row last showed an item.
            selectedItem = null;
            districtModel = (DistrictViewModel) data;
            mTextView.setText(districtModel.getName());
        }
    }

    @OnClick(R.id.rootLinearLayout)
    public void onClick() {
        // For example, a district bound as "Centre" posts CityDistrictModel(cityName, "Centre",
        // regionIdList), while an item posts only getKey().
        eventBus.post(selectedItem == null ? new CityDistrictModel(districtModel.getCityName(), districtModel.getName(), districtModel.getRegionIdList()) : selectedItem.getKey());
    }


}
