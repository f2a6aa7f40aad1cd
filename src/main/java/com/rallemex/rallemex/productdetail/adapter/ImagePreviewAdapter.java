/*
 * Adapter for image thumbnails. setItems replaces the URL list and rebinds everything, each holder
 * loads its URL into its root view, and a tap reports the holder's adapter position to the pos
 * callback given at construction.
 */
package com.rallemex.rallemex.productdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder> {
    private final ArrayList<String> items;
    private final Function1<Integer, Unit> pos;

    public ImagePreviewAdapter(Function1<? super Integer, Unit> pos) {
        // The cast drops the wildcard so invoke can be called with an Integer position.
        this.pos = (Function1<Integer, Unit>) pos;
        this.items = new ArrayList<>();
    }

    public final void setItems(List<String> list) {
        this.items.clear();
        // Contents are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
        String imageUrl = this.items.get(i);
        imageViewHolder.bindData(imageUrl);
    }

    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_product_image_preview, viewGroup, false);
        return new ImageViewHolder(view);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ImageViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final void bindData(String imageUrl) {
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) this.view;
            simpleDraweeView.setImageURI(imageUrl);
            // The position is read when tapped, not when bound, so it follows moves; it can be
            // RecyclerView.NO_POSITION while the item is being removed.
            simpleDraweeView.setOnClickListener(v -> pos.invoke(getAdapterPosition()));
        }

        public final View getView() {
            return this.view;
        }
    }
}
