package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose list is diffed off the main thread. Items are the same when they
 * are equal, so data classes with value equality diff by content.
 */
public abstract class AsyncListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final AsyncListDiffer<T> differ;

    public AsyncListAdapter() {
        this(new EqualityCallback<>());
    }

    public AsyncListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    /** Replaces the list; a null list empties the adapter. */
    public void submitList(List<T> list) {
        differ.submitList(list);
    }

    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    /** The item at position, or null when the position is outside the current list. */
    public T getItem(int position) {
        List<T> list = differ.getCurrentList();
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    private static final class EqualityCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return oldItem.equals(newItem);
        }
    }
}
