/*
 * RecyclerView view holder type with only a protected no-argument constructor and no fields.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class BranchProfileHeaderViewHolder extends RecyclerView.ViewHolder {
    protected BranchProfileHeaderViewHolder() {
        super(null);
    }
}
