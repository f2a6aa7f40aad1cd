/*
 * Row holder for a template gallery: the bound Templates item is loaded into a TemplateView, the
 * row's adapter position is stored on its root view, and a check overlay marks the selected
 * template, while row taps go to the listener given at construction.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.rallemex.canvas.view.TemplateView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Templates;

import unnamed.BaseViewHolder;
import androidx.core.content.ContextCompat;

public class TemplateViewHolder extends BaseViewHolder<Templates> {

    @BindView(R.id.template_item)
    TemplateView mFrescoImageView;

    public TemplateViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public void bindData(Templates textStyle) {
        // The row's root view must itself be a TemplateView, or this cast throws; storing the
        // position lets code holding only the view find the row.
        int pos = getAdapterPosition();
        ((TemplateView) itemView).setPosition(pos);

        // Loading also keeps the Templates object on the view, where getTemplates can read it
        // back.
        mFrescoImageView.loadTemplates(textStyle);
        // The check overlay is added for a selected template and cleared when an unselected
        // template is bound to a recycled row.
        if (textStyle.getIsSelected()) {
            mFrescoImageView.getHierarchy().setOverlayImage(ContextCompat.getDrawable(itemView.getContext(), R.drawable.vc_check));
        } else {
            mFrescoImageView.getHierarchy().setOverlayImage(null);
        }
    }
}
