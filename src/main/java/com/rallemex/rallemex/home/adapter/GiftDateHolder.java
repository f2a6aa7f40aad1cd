/*
 * Shows a gift date's name in a row. On tap it posts the bound GiftDates object itself to the app
 * event bus, so subscribers listen for that model type.
 */
package com.rallemex.rallemex.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.GiftDates;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;

public class GiftDateHolder extends BaseViewHolder {
    @BindView(R.id.gift_tv)
    TextView mName;

    public EventBus eventBus;
    public GiftDates giftDate;

    public GiftDateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        // Throws ClassCastException for data that is not a GiftDates.
        giftDate = (GiftDates)data;
        mName.setText(giftDate.getName());
    }

    @OnClick({R.id.gift_tv})
    public void onClick(View v) {
        // Skips taps that arrive before bindData has stored a date.
        if (giftDate != null)
            eventBus.post(giftDate);
    }
}
