/*
 * Shows a gift reason's name in a row. On tap it posts the bound GiftReason object itself to the
 * app event bus, the same pattern GiftDateHolder uses for GiftDates.
 */
package com.rallemex.rallemex.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.GiftReason;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;

public class GiftReasonHolder extends BaseViewHolder {
    @BindView(R.id.gift_tv)
    TextView mName;

    public EventBus eventBus;
    public GiftReason reason;

    public GiftReasonHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        eventBus = AppHolder.getInstance().getEventBus();
    }

    @Override
    public void bindData(Object data) {
        // Throws ClassCastException for data that is not a GiftReason.
        reason = (GiftReason) data;
        mName.setText(reason.getName());
    }

    @OnClick({R.id.gift_tv})
    public void onClick(View v) {
        // Skips taps that arrive before bindData has stored a reason.
        if (reason != null)
            eventBus.post(reason);
    }
}
