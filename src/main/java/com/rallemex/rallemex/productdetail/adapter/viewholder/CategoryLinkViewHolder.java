package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.rallemex.rallemex.productdetail.event.CategoryLinkEvent;
import com.seltavel.codex.models.ProductTagCategory;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseViewHolder;

/**
 * Row of the product's category links: the category name; a tap posts a
 * {@link CategoryLinkEvent} with its link.
 */
public final class CategoryLinkViewHolder extends BaseViewHolder<ProductTagCategory> {
    private final TextView nameView;

    public CategoryLinkViewHolder(View itemView) {
        super(itemView);
        this.nameView = (TextView) itemView;
    }

    @Override
    public void bindData(final ProductTagCategory data) {
        nameView.setText(data.getName());
        nameView.setOnClickListener(v -> EventBus.getDefault().post(new CategoryLinkEvent(data.getLink())));
    }
}
