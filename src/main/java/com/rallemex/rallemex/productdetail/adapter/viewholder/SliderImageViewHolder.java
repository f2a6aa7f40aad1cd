/*
 * Shows one slider image in the item view itself. A tap posts the row's position on the default
 * EventBus.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.productdetail.event.SliderImageClickEvent;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

public final class SliderImageViewHolder extends BaseViewHolder<String> {

    public SliderImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String imageUrl) {
        if (itemView instanceof FrescoImageView) {
            ((FrescoImageView) itemView).setImageUrl(imageUrl);
        }

        // The listener is replaced on every bind. It reads getAdapterPosition at tap time rather
        // than at bind time, so it reports the row's current position, or NO_POSITION (-1) if the
        // row is being removed.
        itemView.setOnClickListener(view -> {
            EventBus.getDefault().post(new SliderImageClickEvent(getAdapterPosition()));
        });
    }

}
