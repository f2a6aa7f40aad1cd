/*
 * Row holder for a color list: each bound color string is passed to a ColorView that paints it,
 * and taps anywhere on the row go to the listener given at construction.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.rallemex.canvas.view.ColorView;
import com.rallemex.lolaflora.R;

import unnamed.BaseViewHolder;

public class ColorViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.customize_color)
    ColorView mFrameLayout;

    public ColorViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        // Binding must come before bindData, which uses mFrameLayout.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public void bindData(String color) {
        mFrameLayout.setColor(color);
    }
}
