/*
 * RecyclerView adapter for a cart list that mixes grouped item rows and message rows. setItems
 * replaces the backing list and refreshes every row. getItemViewType maps each item's class to an
 * ItemViewType ordinal. onCreateViewHolder inflates the layout for that ordinal, and
 * onBindViewHolder binds the item by holder class. The listener given to the constructor is passed
 * to every group row holder, and it accepts Action values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.basket.model.MessageModel;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ShoppingCartGroupedItems;
import com.seltavel.codex.models.ShoppingCartItemViewModel;

import java.util.ArrayList;

public final class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<Action, Unit> listener;

    /**
     * Expected to contain ShoppingCartGroupedItems and MessageModel objects. Any other type gets
     * view type -1.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public enum ItemViewType {
        BASKET_ITEM,
        MESSAGE;

        /**
         * The array follows declaration order, so BASKET_ITEM has ordinal 0 and MESSAGE has
         * ordinal 1, the same numbers getItemViewType returns.
         */
        public static final ItemViewType[] createValues() {
            return new ItemViewType[]{BASKET_ITEM, MESSAGE};
        }
    }

    public ShoppingCartAdapter(Function1<? super Action, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Action, Unit>) listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // For example, a MessageModel at a position yields 1, and an unrelated object yields -1.
        return item instanceof ShoppingCartGroupedItems ? ItemViewType.BASKET_ITEM.ordinal() : item instanceof MessageModel ? ItemViewType.MESSAGE.ordinal() : -1;
    }

    public final void setItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list are not shown until setItems is called again. notifyDataSetChanged rebinds every
        // row.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is cast to the type the holder expects, so it must match the view type that
        // created the holder, or a ClassCastException is thrown. Holders of any other class are
        // left unbound.
        if (holder instanceof ShoppingCartGroupViewHolder) {
            ((ShoppingCartGroupViewHolder) holder).bind((ShoppingCartGroupedItems) items.get(position));
        } else if (holder instanceof BasketMessageViewHolder) {
            ((BasketMessageViewHolder) holder).bindData((MessageModel) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only BASKET_ITEM's ordinal is matched. Every other viewType, including -1, gets the
        // message layout and holder.
        if (viewType == ItemViewType.BASKET_ITEM.ordinal()) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            view = inflater.inflate(R.layout.basket_item_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026lse\n                    )");
            return new ShoppingCartGroupViewHolder(view, this.listener);
        }
        view = inflater.inflate(R.layout.basket_message_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026sage_item, parent, false)");
        return new BasketMessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Events a cart row can send to the listener. Dismissed carries no data. OnClickedClose
     * carries the item, and OnClickedLink carries a slug. Both of those compare by value.
     */
    public static abstract class Action {

        public static final class Dismissed extends Action {

            /**
             * Dismissed does not override equals, so only this shared instance compares equal to
             * itself. A Dismissed created with new is a different value.
             */
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() {
                super(null);
            }
        }

        public static final class OnClickedClose extends Action {

            public final ShoppingCartItemViewModel item;

            public OnClickedClose(ShoppingCartItemViewModel item) {
                super(null);
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            public final ShoppingCartItemViewModel getItem() {
                return this.item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnClickedClose)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe, and because item was null-checked, hashCode
                // below can call item.hashCode() directly.
                return Intrinsics.areEqual(this.item, ((OnClickedClose) other).item);
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @Override
            public String toString() {
                return "OnClickedClose(item=" + this.item + ")";
            }
        }

        public static final class OnClickedLink extends Action {

            public final String slug;

            public OnClickedLink(String slug) {
                super(null);
                Intrinsics.checkNotNullParameter(slug, "slug");
                this.slug = slug;
            }

            public final String getSlug() {
                return this.slug;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnClickedLink)) {
                    return false;
                }
                return Intrinsics.areEqual(this.slug, ((OnClickedLink) other).slug);
            }

            @Override
            public int hashCode() {
                return this.slug.hashCode();
            }

            @Override
            public String toString() {
                return "OnClickedLink(slug=" + this.slug + ")";
            }
        }

        public Action() {
        }

        /**
         * This overload only delegates to the no-argument constructor, and subclasses call it with
         * null.
         */
        public Action(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
