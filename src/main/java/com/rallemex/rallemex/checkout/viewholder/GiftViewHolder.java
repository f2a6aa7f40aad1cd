/*
 * Shows one gift offer with its name and discount value and hands the gift to the app EventBus
 * when its button is tapped. The holder only posts to the bus and never registers on it, so it
 * receives no events itself.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.GiftCheck;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;

/**
 * Gift row. The button dispatches the bound GiftCheck through the EventBus, so gift is null
 * if the button is clicked before bindData.
 */
public class GiftViewHolder extends BaseViewHolder {

    @BindView(R.id.gift_btn)
    Button mGiftBtn;

    @BindView(R.id.gift_tv_content)
    TextView mGiftTvContent;

    @BindView(R.id.gift_tv_discount_percent)
    TextView mGiftTvDiscountPercent;

    public EventBus selectionHandler;

    public GiftCheck gift;

    public GiftViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        selectionHandler = AppHolder.getInstance().getEventBus();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(Object object) {
        // Casts the untyped bound object; anything other than a GiftCheck throws
        // ClassCastException here.
        this.gift = (GiftCheck) object;
        mGiftTvContent.setText(gift.getName());
        mGiftTvDiscountPercent.setText(gift.getDiscount().getValue());
    }

    @OnClick(R.id.gift_btn)
    public void onClick() {
        // Delivered by its GiftCheck type, so only subscribers for that type receive it.
        selectionHandler.post(gift);
    }
}
