/*
 * Binds one campaign row to a Promotion and reports clicks on it through the app-wide event bus.
 * bindData stores the promotion, loads its image or hides the image view, and sets the title and
 * short description. Both a tap on the whole row and onClick, which the companion binding class
 * wires to the detail button, post that stored promotion to the bus.
 */
package com.rallemex.rallemex.ui.campaigns.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Promotion;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;
import unnamed.BaseViewHolder;

public class CampaignsViewHolder
extends BaseViewHolder {
    @BindView(R.id.campaigns_row_iv)
    FrescoImageView mCampaignsRowIv;
    @BindView(R.id.campaigns_row_tv_detail)
    TextView mCampaignsRowTvDetail;
    @BindView(R.id.campaigns_row_tv_title)
    TextView mCampaignsRowTvTitle;
    /**
     * Taken once from AppHolder in the constructor and shared by both click paths.
     */
    public EventBus actionListener;
    /**
     * The promotion from the most recent bindData call; it is null until the first bind.
     */
    public Promotion promotion;

    public CampaignsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.actionListener = AppHolder.getInstance().getEventBus();
        view.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The promotion is read when the click happens, so a recycled holder posts
                // whatever it was last bound to.
                CampaignsViewHolder.this.actionListener.post(CampaignsViewHolder.this.promotion);
            }
        });
    }

    @Override
    public void bindData(Object object) {
        // The promotion is stored before the image check, so clicks use it even without an image.
        // An empty image URL skips the load and hides the image view, so no previous image shows.
        if (!TextUtils.isEmpty((this.promotion = (Promotion)object).getImage())) {
            this.mCampaignsRowIv.setVisibility(View.VISIBLE);
            this.mCampaignsRowIv.setImageUrlWithRatio(this.promotion.getImage(), 2.04f);
        } else {
            // INVISIBLE keeps the image's layout space, so rows without an image keep the same
            // shape.
            this.mCampaignsRowIv.setVisibility(View.INVISIBLE);
        }
        this.mCampaignsRowTvTitle.setText(this.promotion.getName());
        this.mCampaignsRowTvDetail.setText(this.promotion.getShortDescription());
    }

    @OnClick(value={2131362175})
    public void onClick() {
        // Posts the same object as the row click.
        this.actionListener.post(this.promotion);
    }
}
