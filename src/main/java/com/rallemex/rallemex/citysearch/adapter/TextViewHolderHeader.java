/*
 * Shows a city name or a plain string in one TextView; only a row last bound to a CityViewModel
 * reacts to taps, by posting that city on the EventBus from AppHolder.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CityViewModel;

import unnamed.AppHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

public class TextViewHolderHeader extends BaseViewHolder {

    @BindView(R.id.csr_tv)
    TextView mTextView;

    public String text = null;
    public CityViewModel city;
    public EventBus eventBus;

    public TextViewHolderHeader(View view) {
        super(view);
        ButterKnife.bind(this, view);
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        if (data instanceof CityViewModel) {
            // A city bind keeps any earlier text value; onClick looks only at city.
            city = (CityViewModel) data;
            mTextView.setText(city.getValue());
        } else if (data instanceof String) {
            text = (String) data;
            // Clearing city makes a string row inert, so tapping it posts nothing.
            city = null;
            mTextView.setText(text);
        }
    }

    @OnClick(R.id.rootLinearLayout)
    public void onClick() {
        // With city null the tap is consumed silently.
        if (city != null)
            eventBus.post(city);
    }
}
