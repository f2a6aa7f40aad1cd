/*
 * Adapter for the product image slider. setItems gives the URLs plus a shared-element transition
 * name that only position 0 receives. When that name is non-empty, a successful load of the first
 * image calls startTransition, so a waiting transition can run once the picture is on screen.
 * While isCanShowImage is false every item shows an age-limit placeholder and ignores taps;
 * otherwise a tap calls openZoom.
 */
package com.rallemex.rallemex.productdetail.adapter;

import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import com.facebook.drawee.controller.BaseControllerListener;
import unnamed.DraweeViewExtensions;
import kotlin.jvm.functions.Function0;
import com.facebook.imagepipeline.image.ImageInfo;
import kotlin.Unit;
import androidx.core.view.ViewCompat;

public final class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder> {
    final Function0<Unit> startTransition;
    private final Function0<Unit> openZoom;

    private boolean isCanShowImage;
    private final ArrayList<String> items;
    /**
     * May become null through setItems; onBindViewHolder treats null as an empty name.
     */
    private String transitionName;

    public ImageSliderAdapter(Function0<Unit> startTransition, Function0<Unit> openZoom) {
        this.startTransition = startTransition;
        this.openZoom = openZoom;
        this.items = new ArrayList<>();
        this.transitionName = "";
    }

    public final void setCanShowImage(boolean isCanShowImage) {
        // Only a real change triggers a full rebind, so setting the same value again costs
        // nothing.
        if (isCanShowImage != this.isCanShowImage) {
            this.isCanShowImage = isCanShowImage;
            notifyDataSetChanged();
        }
    }

    public final void setItems(List<String> list, String transitionName) {
        this.items.clear();
        this.items.addAll(list);
        this.transitionName = transitionName;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
        String imageUrl = this.items.get(i);
        // With a non-empty name, position 0 binds it and every later position binds an empty
        // string, which takes the default loading path.
        String itemTransitionName = "";
        // only the first image takes part in the shared element transition
        if (i == 0) {
            String currentTransitionName = this.transitionName;
            if (currentTransitionName != null) {
                itemTransitionName = currentTransitionName;
            }
        }
        imageViewHolder.bindData(imageUrl, itemTransitionName);
    }

    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_product_slider, viewGroup, false);
        return new ImageViewHolder(view);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final boolean isCanShowImage() {
        return this.isCanShowImage;
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ImageViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final void bindData(String imageUrl, String transitionName) {
            final SimpleDraweeView simpleDraweeView = (SimpleDraweeView) this.view;
            // The placeholder branch clears the click listener and returns before the transition
            // name is set.
            if (!isCanShowImage()) {
                // Holders are recycled, so the click listener from an earlier bind must be cleared
                // or a placeholder would still open the zoom view.
                this.view.setOnClickListener(null);
                simpleDraweeView.setActualImageResource(R.drawable.place_holder_age_limit);
                return;
            }
            this.view.setOnClickListener(v -> openZoom.invoke());
            // Set even when empty so a recycled view drops a name from an earlier bind, keeping
            // the transition name on position 0 alone.
            ViewCompat.setTransitionName(this.view, transitionName);
            if (transitionName.length() > 0) {
                // start the shared element transition once the final image is set
                BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // Fresco calls this only for a successful final image, so a failed load
                        // does not run startTransition; a rebind of position 0, e.g. after
                        // setItems or setCanShowImage, can run it again.
                        startTransition.invoke();
                    }
                };
                // Passing the current controller lets Fresco reuse it rather than build a new one
                // on every bind.
                DraweeViewExtensions.setImageOrGifURI(simpleDraweeView, imageUrl, builder -> {
                    builder.setOldController(simpleDraweeView.getController());
                    builder.setControllerListener(listener);
                    return Unit.INSTANCE;
                });
            } else {
                // uses the default builder configuration
                DraweeViewExtensions.setImageOrGifURIDefault(simpleDraweeView, imageUrl, null, 2, null);
            }
        }

        public final View getView() {
            return this.view;
        }
    }
}
