/*
 * Shows a bottom-sheet dialog listing items as checkable rows and collects picks in selectedItems,
 * keyed by each KeyValue's key. The constructor seeds that map from oldCheckedItems, inflates the
 * sheet and attaches a lazily built SelectionAdapter to the RecyclerView. Each row click flips its
 * check mark and calls updateSelection, which adds or removes the entry; once the number of
 * selected entries equals selectionLimit, the listener receives them as a list and the dialog
 * closes. The listener has to be set before that point to receive the result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.corev2.extension.RecyclerViewExtensionsKt;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;
import com.rallemex.data.models.KeyValue;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

@SuppressLint("RestrictedApi")
public final class MultiSelectBottomSheet extends BottomSheetDialog {
    /**
     * Created on the first getAdapter call, which the constructor makes when the layout contains
     * the rv view.
     */
    public final Lazy adapterLazy$delegate;
    public final int selectionLimit;
    public final List<KeyValue> items;
    /**
     * Keyed by the KeyValue key, so two items with the same key count as one selection.
     */
    public final HashMap<Integer, KeyValue> selectedItems;
    public Function1<? super List<KeyValue>, Unit> listener;

    // Applies the default theme when bit 0x20 of mask is set.
    public MultiSelectBottomSheet(Context context, String title, int maxItemCount, List oldCheckedItems, List items, int themeResId, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 is examined; when it is set, the passed themeResId is ignored.
        this(context, title, maxItemCount, oldCheckedItems, items, (mask & 0x20) != 0 ? com.rallemex.lolaflora.R.style.CSBottomSheetDialog : themeResId);
    }

    public MultiSelectBottomSheet(Context context, String title, int maxItemCount, List<KeyValue> oldCheckedItems, List<KeyValue> items, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(oldCheckedItems, "oldCheckedItems");
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectionLimit = maxItemCount;
        // The field named items holds the previously checked list; the list shown in the sheet
        // goes only to the adapter initializer.
        this.items = oldCheckedItems;
        this.adapterLazy$delegate = LazyKt.lazy(new AdapterLazyInitializer(items));
        this.selectedItems = new HashMap<>();
        getBehavior().disableShapeAnimations();
        // Seeding happens before the adapter is attached, so rows whose key is in oldCheckedItems
        // appear checked; seeding alone never calls the listener, even if it already reaches
        // selectionLimit.
        for (KeyValue item : oldCheckedItems) {
            selectedItems.put(item.getKey(), item);
        }
        setContentView(com.rallemex.lolaflora.R.layout.dialog_drop_down_sheet);
        RecyclerView rv = findViewById(com.rallemex.lolaflora.R.id.rv);
        if (rv != null) {
            rv.setAdapter(getAdapter());
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.addItemDecoration(RecyclerViewExtensionsKt.dividerDecoration(new ContextThemeWrapper(context, themeResId)));
        }
        // An empty title hides the title view instead of showing a blank header.
        if (title.length() > 0) {
            TextView textView = findViewById(butterknife.R.id.title);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        } else {
            TextView textView2 = findViewById(butterknife.R.id.title);
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    public final void setListener(Function1<? super List<KeyValue>, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "items");
        this.listener = listener;
    }

    public final SelectionAdapter getAdapter() {
        return (SelectionAdapter) this.adapterLazy$delegate.getValue();
    }

    public final void updateSelection(boolean isChecked, KeyValue data) {
        if (!isChecked) {
            this.selectedItems.remove(data.getKey());
        } else {
            this.selectedItems.put(data.getKey(), data);
        }
        // The check is for equality after each toggle: with selectionLimit 2, checking A gives
        // size 1 and nothing happens, then checking B gives size 2, so the listener gets a new
        // list of both values in HashMap order and the dialog is dismissed.
        if (this.selectionLimit == this.selectedItems.size()) {
            Function1<? super List<KeyValue>, Unit> function1 = this.listener;
            if (function1 != null) {
                function1.invoke(CollectionsKt.toList(selectedItems.values()));
            }
            // Dismissal happens even when no listener is set.
            dismiss();
        }
    }

    /**
     * Inner class so its view holders can read selectedItems and call updateSelection on the
     * enclosing dialog.
     */
    public final class SelectionAdapter extends CSAdapter<SelectionAdapter.ItemViewHolder> {
        public final List<KeyValue> items;

        public SelectionAdapter(List<KeyValue> list) {
            Intrinsics.checkNotNullParameter(list, "items");
            this.items = list;
        }

        public ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemCheckedTextBinding binding = ItemCheckedTextBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            return new ItemViewHolder(binding);
        }

        public void onBindViewHolder(ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.bindData(this.items.get(position));
        }

        public int getItemCount() {
            return this.items.size();
        }

        public final class ItemViewHolder extends CSViewHolder<KeyValue> {
            public final ItemCheckedTextBinding binding;

            public ItemViewHolder(ItemCheckedTextBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            }

            public void bindData(KeyValue data) {
                Intrinsics.checkNotNullParameter(data, "data");
                this.binding.checkedText.setText(data.getValue());
                // The checked state comes from selectedItems rather than from the view, so
                // recycled rows show the right mark.
                this.binding.checkedText.setChecked(selectedItems.containsKey(data.getKey()));
                View view = this.binding.getRoot();
                // The click listener is replaced on every bind so that a recycled view reports the
                // item it now shows.
                view.setOnClickListener(v -> {
                    // The view is toggled first so that updateSelection receives the new state.
                    binding.checkedText.setChecked(!this.binding.checkedText.isChecked());
                    updateSelection(this.binding.checkedText.isChecked(), data);
                });
            }
        }
    }

    private final class AdapterLazyInitializer extends Lambda<SelectionAdapter> implements Function0<SelectionAdapter> {
        private final List<KeyValue> items;

        AdapterLazyInitializer(List<KeyValue> items) {
            super(0);
            this.items = items;
        }

        /**
         * Runs once, on the first access of adapterLazy$delegate.
         */
        public final SelectionAdapter invoke() {
            return new SelectionAdapter(items);
        }
    }

}
