/*
 * Row holder that owns a progress bar and can switch it to indeterminate mode. ButterKnife binds
 * progressBar from the row view inside the constructor, so the field is set before
 * showIndeterminateProgress can be called.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;

public class ProductProgressbarViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.progressbar_pb)
    ProgressBar progressBar;

    public ProductProgressbarViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void showIndeterminateProgress() {
        progressBar.setIndeterminate(true);
    }

}
