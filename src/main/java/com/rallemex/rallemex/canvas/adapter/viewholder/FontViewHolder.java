/*
 * Row holder for a font picker: each bound integer font id is recorded on a FontView, turned into
 * a typeface by the shared FontProvider, and drawn on the sample text "ABC", while row taps go to
 * the listener given at construction.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.rallemex.canvas.view.FontView;
import com.rallemex.lolaflora.R;

import unnamed.BaseViewHolder;
import unnamed.FontProvider;

public class FontViewHolder extends BaseViewHolder<Integer> {

    @BindView(R.id.customize_text)
    FontView customizeText;

    public final FontProvider typefaceProvider;

    public FontViewHolder(View itemView, FontProvider typefaceProvider, View.OnClickListener clickListener) {
        super(itemView);
        this.typefaceProvider = typefaceProvider;

        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(clickListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(Integer font) {
        // The id is kept on the view so code holding only the view can read back which font the
        // row shows.
        customizeText.setTypefaceName(font);
        customizeText.setTypeface(typefaceProvider.getTypeface(font));
        customizeText.setText("ABC");
    }
}
