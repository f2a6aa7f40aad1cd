/*
 * Shows a list of collections, each row with a title, product and follower counts, a share button,
 * a more button and a nested list of image models. Rows are matched by guid for identity and by
 * their shown fields for content, so list updates rebind only rows that changed. Every tap in a
 * row, including taps on nested images, becomes a CollectionItemEvent passed to the one onClick
 * callback given to the constructor, so the host decides what each event does. Taps on the row or
 * its click area send an add-product event when the row's first model is Add, and a
 * collection-open event otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.network.model.Collection;
import com.rallemex.rallemex.network.model.CollectionAdapterModel;
import com.rallemex.rallemex.network.model.CollectionItemEvent;
import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.corev2.widget.CSListAdapter;
import com.rallemex.corev2.widget.CSViewHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionListAdapter extends CSListAdapter<Collection, CollectionListAdapter.CollectionViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared diff rules passed to the base list adapter, deciding which rows are moved, kept or
     * rebound when a new list is submitted.
     */
    public static final DiffUtil.ItemCallback<Collection> diffCallback = new DiffUtil.ItemCallback<Collection>() {
        // Content counts as equal only when every field the row displays or branches on matches,
        // so a change in any count, flag, name or image list rebinds the row.
        @Override
        public boolean areContentsTheSame(Collection oldItem, Collection newItem) {
            return Intrinsics.areEqual(oldItem.getCollectionName(), newItem.getCollectionName())
                    && Intrinsics.areEqual(oldItem.getGuid(), newItem.getGuid())
                    && oldItem.isFavoriteProductsCollection() == newItem.isFavoriteProductsCollection()
                    && oldItem.isProductExistInCollection() == newItem.isProductExistInCollection()
                    && oldItem.isCollectionFull() == newItem.isCollectionFull()
                    && oldItem.isOwnCollection() == newItem.isOwnCollection()
                    && oldItem.getProductCount() == newItem.getProductCount()
                    && Intrinsics.areEqual(oldItem.getCollectionName(), newItem.getCollectionName())
                    && Intrinsics.areEqual(oldItem.getProductImages(), newItem.getProductImages())
                    && oldItem.getFollowerCount() == newItem.getFollowerCount();
        }

        // Identity is the guid alone, so a renamed collection with the same guid is treated as the
        // same row with new content rather than a removal and insertion.
        @Override
        public boolean areItemsTheSame(Collection oldItem, Collection newItem) {
            return Intrinsics.areEqual(oldItem.getGuid(), newItem.getGuid());
        }
    };

    /**
     * Single sink for every user action in this list, shared by all view holders through the outer
     * instance.
     */
    public final Function1<CollectionItemEvent, Unit> onClick;

    public CollectionListAdapter(Function1<? super CollectionItemEvent, Unit> onClick) {
        super(diffCallback);
        this.onClick = (Function1<CollectionItemEvent, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        Collection item = getItem(position);
        // A null item is skipped, which leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        holder.bindData(item);
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent because the RecyclerView
        // attaches the returned holder's root itself.
        ItemCollectionBinding binding = ItemCollectionBinding.inflate(inflater, parent, false);
        return new CollectionViewHolder(binding);
    }

    public final Function1<CollectionItemEvent, Unit> getOnClick() {
        return onClick;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inner, not static, so its listeners can reach the enclosing adapter's onClick.
     */
    public final class CollectionViewHolder extends CSViewHolder<Collection> {
        public final ItemCollectionBinding binding;
        public final Lazy<LinearLayoutManager> layoutManager;

        public CollectionViewHolder(ItemCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Lazy so each holder builds one layout manager on first bind and reuses it on every
            // later bind instead of creating a new one each time.
            layoutManager = LazyKt.lazy(() -> RecyclerViewExtensionsKt.linearLayoutManager(this, true));
        }

        /**
         * Maps a tapped image model to an event: Add asks to add a product, while Item and
         * Remaining both open the collection; any other model type sends nothing.
         */
        public static final void handleImageEvent(CollectionListAdapter adapter, Collection collection,
                                                  CollectionAdapterModel model) {
            if (model instanceof CollectionAdapterModel.Add) {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnAddProductClick(collection));
            } else if (model instanceof CollectionAdapterModel.Item) {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnCollectionClick(collection, false));
            } else if (model instanceof CollectionAdapterModel.Remaining) {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnCollectionClick(collection, false));
            }
        }

        public static final void onClickAreaClick(Collection data, CollectionListAdapter adapter, View view) {
            List<CollectionAdapterModel> collectionAdapterModel = data.getCollectionAdapterModel();
            // A null model list is treated like a list whose first element is not Add, so it opens
            // the collection.
            if ((collectionAdapterModel != null ? CollectionsKt.firstOrNull(collectionAdapterModel) : null)
                    instanceof CollectionAdapterModel.Add) {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnAddProductClick(data));
            } else {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnCollectionClick(data, false));
            }
        }

        public static final void onRootClick(Collection collection, CollectionListAdapter adapter, View view) {
            List<CollectionAdapterModel> collectionAdapterModel = collection.getCollectionAdapterModel();
            // Same choice as the click area: a null or empty model list falls back to opening the
            // collection, and only a leading Add model asks to add a product.
            if (!(CollectionsKt.firstOrNull(collectionAdapterModel == null
                    ? CollectionsKt.<CollectionAdapterModel>emptyList()
                    : collectionAdapterModel) instanceof CollectionAdapterModel.Add)) {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnCollectionClick(collection, false));
            } else {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnAddProductClick(collection));
            }
        }

        public static final void onMoreClick(CollectionListAdapter adapter, Collection collection, View view) {
            adapter.getOnClick().invoke(new CollectionItemEvent.OnMoreClick(collection));
        }

        @Override
        public void bindData(Collection data) {
            CollectionListAdapter adapter = CollectionListAdapter.this;
            // A fresh image adapter is created on each bind so its click lambda captures the
            // current collection rather than one from an earlier bind of this holder.
            CollectionAdapter itemAdapter = new CollectionAdapter(model -> {
                handleImageEvent(adapter, data, model);
                return Unit.INSTANCE;
            });
            View clickArea = binding.clickArea;
            clickArea.setOnClickListener(view -> onClickAreaClick(data, adapter, view));
            bindTitleAndCounts(data);
            bindClickListeners(data);
            bindShareButton(data);
            List<CollectionAdapterModel> collectionAdapterModel = data.getCollectionAdapterModel();
            // A null model list is swapped for an empty one so the image list is cleared instead
            // of keeping a previous row's images.
            itemAdapter.submitList(collectionAdapterModel == null
                    ? CollectionsKt.<CollectionAdapterModel>emptyList()
                    : collectionAdapterModel);
            RecyclerView rvImageList = binding.rvImageList;
            // The new image adapter is attached with this holder's cached layout manager.
            RecyclerViewExtensionsKt.attach(rvImageList, itemAdapter, getLayoutManager());
        }

        @SuppressLint("SetTextI18n")
        public final void bindTitleAndCounts(Collection collection) {
            binding.titleText.setText(collection.getCollectionName());
            // Counts are joined with localized labels, for example 3 products and 12 followers
            // give "3 label | 12 label" with the two labels read from string resources.
            String productCount = collection.getProductCount() + " " + RecyclerViewExtensionsKt.getString(this,
                    com.rallemex.lolaflora.R.string.collection_product_name);
            String followerCount = collection.getFollowerCount() + " " + RecyclerViewExtensionsKt.getString(this,
                    com.rallemex.lolaflora.R.string.collection_product_register);
            binding.countsText.setText(productCount + " | " + followerCount);
        }

        public final void bindClickListeners(Collection collection) {
            CollectionListAdapter adapter = CollectionListAdapter.this;
            binding.getRoot().setOnClickListener(view -> onRootClick(collection, adapter, view));
            binding.moreButton.setOnClickListener(view -> onMoreClick(adapter, collection, view));
        }

        @SuppressLint("ResourceAsColor")
        public final void bindShareButton(Collection collection) {
            CollectionListAdapter adapter = CollectionListAdapter.this;
            // Sharing is disabled for an empty collection, so a product count of 0 greys the
            // button out.
            binding.tvCollectionShare.setEnabled(collection.getProductCount() > 0);
            TextView shareButton = binding.tvCollectionShare;
            // The click is debounced so rapid repeated taps do not send several share events.
            ViewExtensionKt.debounceClick(shareButton, view -> {
                adapter.getOnClick().invoke(new CollectionItemEvent.OnShareClick(collection));
                return Unit.INSTANCE;
            });
        }

        /**
         * Reading the value here is what first creates the lazy layout manager.
         */
        public final LinearLayoutManager getLayoutManager() {
            return layoutManager.getValue();
        }
    }
}
