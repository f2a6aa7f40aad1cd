/*
 * Shows price rows and section headers in a RecyclerView, each row with an optional icon tied to a
 * PopUpModal. submitList fills the backing list. getItemViewType picks the header layout for any
 * model with a non-empty section title and the row layout otherwise, and only row holders are
 * bound from the model. Tapping a row's icon hands its PopUpModal to the callback supplied at
 * construction. BottomPriceAdapterModel is the row data: a mask constructor supplies defaults and
 * a companion builds a section header model.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.PopUpModal;

import java.util.ArrayList;
import java.util.List;

public final class PopUpModalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by every bind, count and view-type lookup; submitList replaces its whole
     * contents and redraws all rows.
     */
    public final ArrayList<BottomPriceAdapterModel> items = new ArrayList();
    /**
     * Receives the modal of the row whose icon was tapped; onIconClick only calls it with a
     * non-null modal.
     */
    public final Function1<PopUpModal, Unit> onClickModal;

    public PopUpModalAdapter(Function1<? super PopUpModal, Unit> onClickModal) {
        Intrinsics.checkNotNullParameter(onClickModal, "onClickModal");
        this.onClickModal = (Function1<PopUpModal, Unit>) onClickModal;
    }

    public final Function1<PopUpModal, Unit> getOnClickModal() {
        return this.onClickModal;
    }

    /**
     * View type 0 inflates the priced row into an ItemViewHolder; any other type inflates the
     * header row into a HeaderViewHolder, matching the 0 and 1 returned by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (i == 0) {
            inflate = inflater.inflate(R.layout.basket_bottom_sheet_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      \u2026      false\n            )");
            return new ItemViewHolder(inflate);
        }
        inflate = inflater.inflate(R.layout.basket_bottom_sheet_row_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      \u2026      false\n            )");
        return new HeaderViewHolder(inflate);
    }

    /**
     * Only item rows are filled from the model; a header holder keeps its inflated layout and
     * receives no data here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ItemViewHolder) {
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
            BottomPriceAdapterModel itemViewHolder = (BottomPriceAdapterModel) obj;
            ((ItemViewHolder) holder).bind(itemViewHolder);
        }
    }

    /**
     * Clearing before adding makes the adapter mirror the given list, and null counts as an empty
     * list. Because no per-item diff is computed, notifyDataSetChanged rebinds every row.
     */
    public final void submitList(List<BottomPriceAdapterModel> list) {
        this.items.clear();
        ArrayList arrayList = this.items;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns 1 for a non-empty section title and 0 otherwise. For "Section", empty is false and
     * 0^1 gives 1, a header. For null or "", 1^1 gives 0, an item row.
     */
    @Override
    public int getItemViewType(int position) {
        CharSequence sectionTitle = items.get(position).getSectionTitle();
        boolean empty = true;
        if (sectionTitle != null) {
            if (sectionTitle.length() != 0) {
                empty = false;
            }
        }
        // Items with a section title use the header layout.
        return (empty ? 1 : 0) ^ 1;
    }

    /**
     * Holder for header rows; it has no bind step.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Inner rather than static, so the click handler can reach the enclosing adapter's callback.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Title and price share the model's text size in sp. nameColor is a color resource id,
         * resolved against the row's context and applied to the price text, which shows prefix
         * followed by value. The icon is hidden with GONE when there is no modal, but the click
         * listener is set either way, and onIconClick ignores taps without a modal.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(final BottomPriceAdapterModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            ((TextView) this.itemView.findViewById(ViewIds2.bottom_sheet_title)).setText(model.getName());
            ((TextView) this.itemView.findViewById(ViewIds2.bottom_sheet_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSize());
            ((TextView) this.itemView.findViewById(ViewIds2.bottom_sheet_price)).setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSize());
            ((TextView) this.itemView.findViewById(ViewIds2.bottom_sheet_price)).setTextColor(ContextCompat.getColor(this.itemView.getContext(), model.getNameColor()));
            ((TextView) this.itemView.findViewById(ViewIds2.bottom_sheet_price)).setText(model.getPrefix() + model.getValue());
            ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds2.bottom_sheet_icon);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.bottom_sheet_icon");
            imageView.setVisibility(model.getPopUpModal() == null ? View.GONE : View.VISIBLE);
            PopUpModalAdapter adapter = PopUpModalAdapter.this;
            ((ImageView) this.itemView.findViewById(ViewIds2.bottom_sheet_icon)).setOnClickListener(view -> onIconClick(adapter, model, view));
        }

        /**
         * Reads the callback through the adapter at tap time and returns early on a null modal, so
         * the callback never receives null.
         */
        public final void onIconClick(PopUpModalAdapter adapter, BottomPriceAdapterModel model, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            Function1<PopUpModal, Unit> onClickModal = adapter.getOnClickModal();
            PopUpModal popUpModal = model.getPopUpModal();
            if (popUpModal == null) {
                return;
            }
            onClickModal.invoke(popUpModal);
        }
    }

    /**
     * Immutable row model with value equality over all seven fields; prefix must be non-null, and
     * the other references may be null.
     */
    public static final class BottomPriceAdapterModel {
        public static final Companion Companion = new Companion(null);
        public final String name;
        public final PopUpModal popUpModal;
        public final String prefix;
        public final int nameColor;
        public final float textSize;
        public final String sectionTitle;
        public final String value;

        /**
         * Mask 127 sets all seven default bits. The result has null name, value, section title and
         * modal, an empty prefix, zero text size and mainColorBlack as name color.
         */
        public BottomPriceAdapterModel() {
            this(null, null, 0, null, 0.0f, null, null, 127, null);
        }

        public BottomPriceAdapterModel(String name, String value, int nameColor, String prefix, float textSize, String sectionTitle, PopUpModal popUpModal) {
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            this.name = name;
            this.value = value;
            this.nameColor = nameColor;
            this.prefix = prefix;
            this.textSize = textSize;
            this.sectionTitle = sectionTitle;
            this.popUpModal = popUpModal;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public final int getNameColor() {
            return this.nameColor;
        }

        public final String getPrefix() {
            return this.prefix;
        }

        public final float getTextSize() {
            return this.textSize;
        }

        public final String getSectionTitle() {
            return this.sectionTitle;
        }

        public final PopUpModal getPopUpModal() {
            return this.popUpModal;
        }

        /**
         * Folds the fields in constructor order with a multiplier of 31, counting null references
         * as 0 and hashing the float by its bit pattern, so the result agrees with equals.
         */
        @Override
        public int hashCode() {
            String name = this.name;
            int hashCode = (name == null ? 0 : name.hashCode()) * 31;
            String value = this.value;
            int hashCode2 = ((((hashCode + (value == null ? 0 : value.hashCode())) * 31 + this.nameColor) * 31 + this.prefix.hashCode()) * 31 + Float.floatToIntBits(this.textSize)) * 31;
            String sectionTitle = this.sectionTitle;
            int hashCode3 = (hashCode2 + (sectionTitle == null ? 0 : sectionTitle.hashCode())) * 31;
            PopUpModal popUpModal = this.popUpModal;
            return hashCode3 + (popUpModal == null ? 0 : popUpModal.hashCode());
        }

        /**
         * Float.compare rather than == keeps this consistent with hashCode: NaN equals NaN, while
         * 0.0f and -0.0f differ.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomPriceAdapterModel)) {
                return false;
            }
            BottomPriceAdapterModel bottomPriceAdapterModel = (BottomPriceAdapterModel) other;
            if (!Intrinsics.areEqual(this.name, bottomPriceAdapterModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, bottomPriceAdapterModel.value)) {
                return false;
            }
            if (!(this.nameColor == bottomPriceAdapterModel.nameColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prefix, bottomPriceAdapterModel.prefix)) {
                return false;
            }

            if (Float.compare(this.textSize, bottomPriceAdapterModel.textSize) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sectionTitle, bottomPriceAdapterModel.sectionTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.popUpModal, bottomPriceAdapterModel.popUpModal)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "BottomPriceAdapterModel(name=" + this.name + ", value=" + this.value + ", nameColor=" + this.nameColor + ", prefix=" + this.prefix + ", textSize=" + this.textSize + ", sectionTitle=" + this.sectionTitle + ", popUpModal=" + this.popUpModal + ")";
        }

        // Applies defaults for every argument whose bit is set in mask.
        public BottomPriceAdapterModel(String name, String value, int nameColor, String prefix, float textSize, String sectionTitle, PopUpModal popUpModal, int mask, DefaultConstructorMarker marker) {
            // Bits map to arguments in order: 1 name, 2 value, 4 nameColor, 8 prefix, 16 textSize,
            // 32 sectionTitle, 64 popUpModal. A set bit discards the passed argument, so a null
            // prefix is accepted here whenever bit 8 is set.
            this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? R.color.mainColorBlack : nameColor, (mask & 8) != 0 ? "" : prefix, (mask & 16) != 0 ? 0.0f : textSize, (mask & 32) != 0 ? null : sectionTitle, (mask & 64) != 0 ? null : popUpModal);
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Mask 95 is 1+2+4+8+16+64, leaving only bit 32 clear, so the "Section" title is kept.
             * The null prefix and zero color are replaced by "" and mainColorBlack, and the
             * resulting model maps to view type 1.
             */
            public final BottomPriceAdapterModel createSectionHeader() {
                return new BottomPriceAdapterModel(null, null, 0, null, 0.0f, "Section", null, 95, null);
            }
        }
    }
}
