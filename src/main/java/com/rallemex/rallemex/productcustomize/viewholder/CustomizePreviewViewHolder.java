/*
 * Shows one customized order entry as either an image or a block of text, with its label shown in
 * both cases. The constructor binds the views before bindData can be called. bindData chooses
 * image mode when the entry has a non-empty image URL and text mode otherwise. setImageVisible
 * then makes exactly one of the image and content views visible.
 */
package com.rallemex.rallemex.productcustomize.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.order.OrderCustomizeProduct;

import unnamed.BaseViewHolder;

/**
 * Shows a customized product entry as a preview, either as an image
 * or as text, together with its label.
 */
public final class CustomizePreviewViewHolder extends BaseViewHolder<OrderCustomizeProduct> {

    /**
     * Image
     */
    @BindView(R.id.preview_image)
    public FrescoImageView previewImage;
    /**
     * Label text view
     */
    @BindView(R.id.preview_label)
    public TextView label;

    /**
     * Content text view
     */
    @BindView(R.id.preview_content)
    public TextView content;

    /**
     * @param itemView Layout view.
     */
    public CustomizePreviewViewHolder(View itemView) {
        super(itemView);
        // Binding runs after super so the view fields are filled before bindData reads them
        // through the getters.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(OrderCustomizeProduct element) {
        // TextUtils.isEmpty treats null and "" alike, so an entry whose image URL is null or ""
        // falls through to text mode and shows getText().
        if (!TextUtils.isEmpty(element.getImageUrl())) {
            getPreviewImage().setImageUrl(element.getImageUrl());
            getLabel().setText(element.getLabel());
            setImageVisible(true);
        } else {
            // In image mode the content text is not rewritten, so a recycled view may keep old
            // text, but that view is hidden by then.
            getContent().setText(element.getText());
            getLabel().setText(element.getLabel());
            setImageVisible(false);
        }
    }

    /**
     * Passing true makes the image VISIBLE and the content GONE, and false does the reverse. GONE
     * also frees the hidden view's layout space.
     */
    public final void setImageVisible(boolean isVisible) {
        getPreviewImage().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        getContent().setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    public final TextView getContent() {
        return content;
    }

    public final FrescoImageView getPreviewImage() {
        return previewImage;
    }

    public final TextView getLabel() {
        return label;
    }
}
