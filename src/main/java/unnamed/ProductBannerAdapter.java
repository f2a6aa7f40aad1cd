/*
 * RecyclerView adapter that shows product banners as images and sends taps on a banner to a
 * function the caller supplies. When a new list is submitted, ListAdapter uses the shared
 * DiffCallback to work out the updates: two items are the same banner when their links match, and
 * unchanged when their image URLs match. onCreateViewHolder inflates one banner row binding for
 * each holder. onBindViewHolder passes the model at that position to the holder, and bind sets the
 * image with its aspect ratio and attaches the click handler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ProductBannerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBannerAdapter extends ListAdapter<ProductBannerViewModel, ProductBannerAdapter.BannerViewHolder> {
    /**
     * A single stateless callback shared by every adapter instance; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final DiffCallback diffCallback = new DiffCallback(null);
    public final Function1<ProductBannerViewModel, Unit> clickListener;

    @SuppressWarnings("unchecked")
    public ProductBannerAdapter(Function1<? super ProductBannerViewModel, Unit> click) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(click, "click");
        // The cast narrows the accepted "? super" type to the field's exact type; a function that
        // accepts any supertype of ProductBannerViewModel can also accept a
        // ProductBannerViewModel.
        clickListener = (Function1<ProductBannerViewModel, Unit>) click;
    }

    public final Function1<ProductBannerViewModel, Unit> getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(ProductBannerAdapter.BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductBannerViewModel item = getItem(position);
        // Null items are skipped and nothing is bound for that position.
        if (item == null) return;
        holder.bind(item);
    }

    @Override
    public ProductBannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the holder's view to the list itself.
        ProductListBannerItemBinding binding = ProductListBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BannerViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, the banner layout's resource id, so all
        // holders of this adapter share one pool.
        return R.layout.product_list_banner_item;
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ProductListBannerItemBinding binding;

        public BannerViewHolder(ProductListBannerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ProductBannerViewModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            // The image is set only when a URL exists. A ratio must then be present and parse as a
            // float, for example "1.5"; otherwise checkNotNull or parseFloat throws.
            if (model.getImage() != null) {
                FrescoImageView bannerImage = binding.bannerImage;
                String image = model.getImage();
                String ratio = model.getRatio();
                Intrinsics.checkNotNull(ratio);
                bannerImage.setImageUrlWithRatio(image, Float.parseFloat(ratio));
            }
            ProductBannerAdapter adapter = ProductBannerAdapter.this;
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // shows now, not one it showed before.
            binding.bannerImage.setOnClickListener(view -> adapter.getClickListener().invoke(model));
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ProductBannerViewModel> {
        public DiffCallback() {}

        public DiffCallback(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public boolean areItemsTheSame(ProductBannerViewModel oldItem, ProductBannerViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Banners with equal links, where null equals null, count as the same item, so a new
            // image at the same link becomes a change instead of a removal plus an insertion.
            return Intrinsics.areEqual(oldItem.getLink(), newItem.getLink());
        }

        @Override
        public boolean areContentsTheSame(ProductBannerViewModel oldItem, ProductBannerViewModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only the image URL counts as content, so a change in the ratio alone does not rebind
            // the row.
            return Intrinsics.areEqual(oldItem.getImage(), newItem.getImage());
        }
    }
}
