/*
 * Backs a reorderable RecyclerView list that shows items in reverse order: adapter position p maps
 * to list index size - p - 1, so with 5 items position 0 shows items[4]. Binding, moving and
 * removing all apply that mapping before touching the list. They then notify the view using the
 * adapter position and, for moves and removals, tell the callback that the items changed. The list
 * is held by reference, so clear and the edits change the caller's list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.rallemex.canvas.adapter.viewholder.SortEntityViewHolder;
import com.rallemex.lolaflora.R;

import java.util.Collections;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    public final List<Entity> items;
    public final int mode;
    public final SortEntityListener config;
    public final SortController.Listener callback;

    public SortAdapter(List<Entity> items, SortEntityListener config, SortController.Listener callback, int mode) {
        this.items = items;
        this.config = config;
        this.callback = callback;
        this.mode = mode;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // With 5 items, moving position 0 to 1 swaps indexes 4 and 3.
        Collections.swap(items, (items.size() - fromPosition - 1), (items.size() - toPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
        callback.onItemsChanged();

        return true;
    }

    public void removeItem(int position) {
        try {
            items.remove(items.size() - position - 1);
            notifyItemRemoved(position);
            callback.onItemsChanged();
        } catch (IndexOutOfBoundsException exp) {
            // An out-of-range position is only logged; the view and the callback are not notified.
            exp.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customize_sort_item, viewGroup, false);
        return new SortEntityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final SortEntityViewHolder customizeSortEntity = (SortEntityViewHolder) viewHolder;
        customizeSortEntity.bindSortEntity(items.get(getItemCount() - i - 1), config, mode);
    }
}
