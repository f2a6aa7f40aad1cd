/*
 * Shows a mixed list of checkout items in a RecyclerView. getItemViewType maps each item's runtime
 * class to a ViewType ordinal, onCreateViewHolder inflates the matching layout and holder for that
 * ordinal, and onBindViewHolder picks a branch by the holder's class and casts the item at that
 * position to the model that holder expects. Every holder that accepts a callback gets the same
 * clickCallback and reports taps as ClickEvent values. setItems replaces the whole list and
 * redraws it, and product rows get productLimit written into their model at bind time.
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

import com.rallemex.rallemex.checkout.model.OrderSummaryBottom;
import com.rallemex.rallemex.checkout.model.OrderSummaryTop;
import com.rallemex.rallemex.checkout.viewholder.AdditionalProductsViewHolder;
import com.rallemex.rallemex.checkout.viewholder.SummaryTopHolder;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.AdditionalProductsModel;
import com.seltavel.codex.models.CardMessageModel;
import com.seltavel.codex.models.ReceiverModel;

import java.util.ArrayList;

public final class CheckoutSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only in onCreateViewHolder to choose between the two-column and single-column product
     * row layouts; both layouts get an AdditionalProductsViewHolder.
     */
    public final boolean twoColumns;
    /**
     * One handler shared by all rows, so every click from any holder arrives here as a ClickEvent.
     */
    public final Function1<ClickEvent, Unit> clickCallback;
    public final ArrayList<Object> items;
    public final int productLimit;

    public CheckoutSummaryAdapter(boolean twoColumns, Function1<? super ClickEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.twoColumns = twoColumns;
        // The unchecked cast holds because a function that accepts any supertype of ClickEvent
        // also accepts a ClickEvent.
        this.clickCallback = (Function1<ClickEvent, Unit>) callback;
        // The adapter owns this list: setItems copies entries into it rather than keeping the
        // caller's list.
        this.items = new ArrayList<Object>();
        // Read once per adapter, so every product bound later gets this same value even if the
        // provider's limit changes.
        this.productLimit = LimitsProvider.getProductLimit();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        // The first matching instanceof wins. An item of any other class yields -1, which
        // onCreateViewHolder handles like BOTTOM with the order summary holder.
        int typePos = item instanceof AdditionalProductModel ? ViewType.PRODUCT.ordinal() :
                (item instanceof AdditionalProductsModel ? ViewType.ADDITIONAL_GROUP.ordinal() :
                (item instanceof CardMessageModel ? ViewType.CARD_GROUP.ordinal() :
                (item instanceof ReceiverModel ? ViewType.DELIVERY_GROUP.ordinal() :
                (item instanceof OrderSummaryTop ? ViewType.TOP.ordinal() :
                (item instanceof OrderSummaryBottom ? ViewType.BOTTOM.ordinal() :
                (item instanceof String ? ViewType.TEXT.ordinal() : -1))))));
        return typePos;
    }

    /**
     * Clears and refills in place, so later changes to the passed list don't reach the adapter.
     * notifyDataSetChanged rebinds every row without per-item animations.
     */
    public final void setItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The holder class decides the cast below, which relies on getItemViewType and
        // onCreateViewHolder having paired this holder with the right model type; a mismatch
        // throws ClassCastException.
        if (viewHolder instanceof ReceiverHolder) {
            Object item = this.items.get(position);
            ((ReceiverHolder)viewHolder).bind((ReceiverModel)item, this.clickCallback);
        } else if (viewHolder instanceof ContentComponent) {
            Object item = this.items.get(position);
            ((ContentComponent)viewHolder).bindElement((AdditionalProductsModel)item, this.clickCallback);
        } else if (viewHolder instanceof CardMessageHolder) {
            Object item = this.items.get(position);
            ((CardMessageHolder)viewHolder).bind((CardMessageModel)item, this.clickCallback);
        } else if (viewHolder instanceof SummaryTopHolder) {
            Object item = this.items.get(position);
            ((SummaryTopHolder)viewHolder).bindData((OrderSummaryTop)item);
        } else if (viewHolder instanceof AdditionalProductsViewHolder) {
            AdditionalProductModel model = (AdditionalProductModel)this.items.get(position);
            // Mutates the model stored in items on every bind, so the holder always sees the
            // current adapter's limit.
            model.setLimit(this.productLimit);
            ((AdditionalProductsViewHolder)viewHolder).bind(model, this.clickCallback);
        } else if (viewHolder instanceof CheckoutSummaryViewHolder) {
            Object item = this.items.get(position);
            // Fails with this label if the slot holds null.
            Intrinsics.checkNotNullExpressionValue(item, "items[position]");
            ((CheckoutSummaryViewHolder)viewHolder).bind(item, this.clickCallback);
        } else if (viewHolder instanceof TextHeaderHolder) {
            ((TextHeaderHolder)viewHolder).bindData((String)this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.ADDITIONAL_GROUP.ordinal()) {
            // Passing parent with attachToRoot false gives the view correct layout params while
            // leaving attachment to RecyclerView.
            View view = inflater.inflate(R.layout.additional_group_row, parent, false);
            // This string is only the failure label used if inflate returned null.
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026lse\n                    )");
            return new ContentComponent(view);
        } else if (viewType == ViewType.CARD_GROUP.ordinal()) {
            View view = inflater.inflate(R.layout.card_group_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026lse\n                    )");
            return new CardMessageHolder(view);
        } else if (viewType == ViewType.DELIVERY_GROUP.ordinal()) {
            View view = inflater.inflate(R.layout.wheretogo_group_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026lse\n                    )");
            return new ReceiverHolder(view);
        } else if (viewType == ViewType.TOP.ordinal()) {
            View view = inflater.inflate(R.layout.checkout_header, parent, false);
            return new SummaryTopHolder(view);
        } else if (viewType == ViewType.PRODUCT.ordinal()) {
            View view = inflater.inflate(this.twoColumns ? R.layout.additionalproducts_two_row : R.layout.additionalproducts_row, parent, false);
            return new AdditionalProductsViewHolder(view);
        } else if (viewType == ViewType.TEXT.ordinal()) {
            View view = inflater.inflate(R.layout.additional_product_header_text_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026er_text_row,parent,false)");
            return new TextHeaderHolder(view);
        } else {
            // Reached for BOTTOM and for the -1 of unknown item types; both are bound through the
            // generic bind(Object, callback).
            View view = inflater.inflate(R.layout.checkout_ordersummary, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026lse\n                    )");
            return new CheckoutSummaryViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the live list, not a copy, so edits made through it appear only after a notify call.
     */
    public final ArrayList<Object> getItems() {
        return this.items;
    }

    /**
     * Only ordinal() values are used as view-type ints, and both getItemViewType and
     * onCreateViewHolder compare ordinals, so the two stay in step.
     */
    public enum ViewType {
        ADDITIONAL_GROUP,
        CARD_GROUP,
        DELIVERY_GROUP,
        PRODUCT,
        TOP,
        BOTTOM,
        TEXT
    }

    /**
     * Carried in ClickEvent.type; nothing in this adapter inspects it.
     */
    public enum ClickAction {
        GROUP_ADD,
        GROUP_DETAIL_PAGE,
        NOTIFY_ADAPTER,
        CANCEL_DISCOUNT,
        DISCOUNT,
        MESSAGE,
        SHOW_MODAL
    }

    /**
     * Fields are public and mutable, and equals and hashCode read all four, so changing one after
     * storing the event in a hash-based collection changes its hash.
     */
    public static final class ClickEvent {
        public ClickAction type;
        public String message;
        public Object model;
        public Integer position;

        public ClickEvent(ClickAction type, String message, Object model, Integer position) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.message = message;
            this.model = model;
            this.position = position;
        }

        // Kotlin default arguments: bits 2, 4 and 8 of the mask reset message, model and position to null
        public ClickEvent(ClickAction type, String message, Object model, Integer position, int mask, DefaultConstructorMarker marker) {
            // Other mask bits are ignored, so type is always passed through and null-checked by
            // the delegated constructor.
            this(type, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : model, (mask & 8) != 0 ? null : position);
        }

        public final String getMessage() {
            return this.message;
        }

        public final Object getModel() {
            return this.model;
        }

        public final Integer getPosition() {
            return this.position;
        }

        public final ClickAction getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickEvent)) {
                return false;
            }
            ClickEvent event = (ClickEvent) other;
            if (this.type != event.type) {
                return false;
            }
            // areEqual treats two null messages as equal, so events without a message still
            // compare equal.
            if (!Intrinsics.areEqual(this.message, event.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.model, event.model)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.position, event.position)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, and null fields count 0. For example, with only
            // type set and type hash h, the result is h * 29791, with silent int overflow.
            int result = this.type.hashCode() * 31;
            result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
            result = (result + (this.model == null ? 0 : this.model.hashCode())) * 31;
            return result + (this.position != null ? this.position.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ClickEvent(type=" + this.type + ", message=" + this.message + ", model=" + this.model + ", position=" + this.position + ")";
        }
    }
}
