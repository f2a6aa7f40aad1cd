/*
 * Attaches the campaign row's views and detail-button handler to a CampaignsViewHolder, and
 * detaches them on unbind. The constructor looks up each required view, writes it into the
 * holder's fields, keeps the detail button for later, and gives it a debouncing listener that
 * calls the holder's onClick. unbind nulls the holder's fields and removes the listener, and may
 * be called only once.
 */
package com.rallemex.rallemex.ui.campaigns.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class CampaignsViewHolder_ViewBinding
implements Unbinder {
    public CampaignsViewHolder target;
    public View view2131362175;

    public CampaignsViewHolder_ViewBinding(final CampaignsViewHolder campaignsViewHolder, View view) {
        this.target = campaignsViewHolder;
        // Each required lookup throws if the id is missing or the view has another type.
        campaignsViewHolder.mCampaignsRowIv = Utils.findRequiredViewAsType(view, R.id.campaigns_row_iv, "field 'mCampaignsRowIv'", FrescoImageView.class);
        campaignsViewHolder.mCampaignsRowTvTitle = Utils.findRequiredViewAsType(view, R.id.campaigns_row_tv_title, "field 'mCampaignsRowTvTitle'", TextView.class);
        campaignsViewHolder.mCampaignsRowTvDetail = Utils.findRequiredViewAsType(view, R.id.campaigns_row_tv_detail, "field 'mCampaignsRowTvDetail'", TextView.class);
        // The detail button is kept so unbind can remove its listener.
        this.view2131362175 = view = Utils.findRequiredView(view, R.id.campaigns_row_btn_detail, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                campaignsViewHolder.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CampaignsViewHolder campaignsViewHolder = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (campaignsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        campaignsViewHolder.mCampaignsRowIv = null;
        campaignsViewHolder.mCampaignsRowTvTitle = null;
        campaignsViewHolder.mCampaignsRowTvDetail = null;
        // Removing the listener drops the button's reference to the holder through the anonymous
        // listener.
        this.view2131362175.setOnClickListener(null);
        this.view2131362175 = null;
    }
}
