/*
 * RecyclerView adapter for a paged review list with an optional loading row at the end. The list
 * mixes ReviewsModel items with a Boolean marker, and any non-review element is shown as an
 * indeterminate progress row. hideLoader removes the last element, so it is meant to follow
 * showLoader and to run before the next addItems.
 */
package com.rallemex.rallemex.productdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.productdetail.adapter.viewholder.CommentsViewHolder;
import com.rallemex.rallemex.productlist.adapter.list.viewholder.ProductProgressbarViewHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ReviewsModel;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int COMMENT_TYPE = 0;
    public static final int LOADER_TYPE = 1;
    private LayoutInflater mLayoutInflater;
    private List mList = new ArrayList();

    public void addItems(List<ReviewsModel> list) {
        this.mList.addAll(list);
        // The inserted range starts at the old size: with 10 rows and 5 new reviews it notifies
        // positions 10 to 14.
        notifyItemRangeInserted(this.mList.size() - list.size(), list.size());
    }

    public void clearAllData() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.mList.size();
    }

    public int getItemViewType(int i) {
        // The literals match COMMENT_TYPE and LOADER_TYPE, which onCreateViewHolder switches on;
        // any other type makes it return null.
        return this.mList.get(i) instanceof ReviewsModel ? 0 : 1;
    }

    private View getView(ViewGroup viewGroup, int i) {
        if (this.mLayoutInflater == null) {
            this.mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        return this.mLayoutInflater.inflate(i, viewGroup, false);
    }

    public void hideLoader() {
        // Removes the last element whatever it is and does nothing on an empty list; after removal
        // the size equals the removed index.
        if (this.mList.size() > 0) {
            List list = this.mList;
            list.remove(list.size() - 1);
            notifyItemRemoved(this.mList.size());
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object info = this.mList.get(i);
        if (info instanceof ReviewsModel) {
            ((CommentsViewHolder) viewHolder).bindData(info);
        } else {
            ((ProductProgressbarViewHolder) viewHolder).showIndeterminateProgress();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new CommentsViewHolder(getView(viewGroup, R.layout.comments_row_dialog));
        }
        if (i != 1) {
            return null;
        }
        return new ProductProgressbarViewHolder(getView(viewGroup, R.layout.progressbar_lazy_load_row));
    }

    public void showLoader() {
        if (this.mList.size() > 0) {
            List list = this.mList;
            // A marker is added only after a review, so repeated calls do not stack loaders and an
            // empty list never gets one.
            if (list.get(list.size() - 1) instanceof ReviewsModel) {
                this.mList.add(Boolean.valueOf(true));
                notifyItemInserted(this.mList.size() - 1);
            }
        }
    }
}
