/*
 * Backs a list of suggested name strings, with one text row per string. submitList replaces the
 * whole content and redraws everything, and each bound row reports a click by passing its string
 * to the callback given at construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.rallemex.corev2.extension.ViewExtensionKt;
import com.rallemex.corev2.widget.CSAdapter;
import com.rallemex.corev2.widget.CSViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SuggestedNamesAdapter extends CSAdapter<SuggestedNamesAdapter.NameViewHolder> {
    public final Function1<String, Unit> onItemClick;
    public List<String> items;

    public SuggestedNamesAdapter(Function1<? super String, Unit> onClick) {
        super();
        // An unchecked cast from a ? super String function; it only ever receives Strings, so it
        // cannot fail at the call.
        this.onItemClick = (Function1<String, Unit>) onClick;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        // An out-of-range position returns null, and the holder is left unbound, keeping whatever
        // text it showed before.
        String item = CollectionsKt.getOrNull(items, position);
        if (item == null) return;
        holder.bindData(item);
    }

    @Override
    public NameViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ItemTextBinding binding = ItemTextBinding.inflate(inflater, parent, false);
        return new NameViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void submitList(List<String> list) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until it calls submitList again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Function1<String, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final class NameViewHolder extends CSViewHolder<String> {
        public final ItemTextBinding binding;

        public NameViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(String data) {
            binding.textView.setText(data);

            View root = binding.getRoot();
            // The listener is set again on every bind, so a recycled row reports its current
            // string rather than the one it showed earlier.
            ViewExtensionKt.debounceClick(root, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    SuggestedNamesAdapter.this.getOnItemClick().invoke(data);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
