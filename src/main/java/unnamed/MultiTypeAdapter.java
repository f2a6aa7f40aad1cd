package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavel.codex.models.AddressViewModel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * List adapter for rows of several kinds: each registered kind ties a model class to a row layout
 * and a BaseViewHolder class (built through its (View) constructor). An item gets the first kind
 * whose model class it is an instance of. Built by AdapterBuilder, or directly for one kind.
 * With a filter, typed text keeps the rows whose text contains it (case-insensitive); the rows
 * seen unfiltered stay kept aside and come back for empty text.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder<Object>> implements Filterable {

    static final class RowType {
        final int layoutId;
        final Class<? extends BaseViewHolder> holderClass;
        final Class<?> modelClass;

        RowType(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
            this.modelClass = modelClass;
        }
    }

    private final List<RowType> rowTypes = new ArrayList<>();
    private final boolean filterable;
    private List<Object> allItems = new ArrayList<>();

    /** The rows shown. */
    public List<Object> items = new ArrayList<>();

    /** Row added by callers when a search finds nothing; null when there is none. */
    public Object defaultItem;

    public MultiTypeAdapter(int layoutId, Class<? extends BaseViewHolder> holderClass, Class<?> modelClass) {
        this(false);
        rowTypes.add(new RowType(layoutId, holderClass, modelClass));
    }

    MultiTypeAdapter(List<RowType> types, boolean filterable) {
        this(filterable);
        rowTypes.addAll(types);
    }

    private MultiTypeAdapter(boolean filterable) {
        this.filterable = filterable;
    }

    /** Adds one item at the end, or shows a collection's items in place of all rows. Null adds nothing. */
    public void addItem(Object item) {
        if (item == null) {
            return;
        }
        if (item instanceof Collection) {
            setItems(new ArrayList<>((Collection<?>) item));
            return;
        }
        items.add(item);
        allItems.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(Collection<?> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        allItems.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** Replaces all rows. */
    public void setItems(List<?> newItems) {
        items = new ArrayList<>();
        allItems = new ArrayList<>();
        if (newItems != null) {
            items.addAll(newItems);
            allItems.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clearAllData() {
        items.clear();
        allItems.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    private int typeOf(Object item) {
        for (int i = 0; i < rowTypes.size(); i++) {
            if (rowTypes.get(i).modelClass.isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No row registered for " + (item == null ? "null" : item.getClass().getName()));
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        RowType type = rowTypes.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(type.layoutId, parent, false);
        try {
            Constructor<? extends BaseViewHolder> constructor = type.holderClass.getConstructor(View.class);
            return (BaseViewHolder<Object>) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Object> holder, int position) {
        holder.bindData(items.get(position));
    }

    /** What an item's row shows: a saved address its contact name and address line, other rows their text. */
    private static String shownText(Object item) {
        if (item instanceof AddressViewModel) {
            AddressViewModel address = (AddressViewModel) item;
            return address.getContactName() + " " + address.getAddressLine();
        }
        return String.valueOf(item);
    }

    /** The text filter, or null when the adapter was built without one. */
    @Override
    public Filter getFilter() {
        if (!filterable) {
            return null;
        }
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Object> result = new ArrayList<>();
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (Object item : allItems) {
                    if (text.isEmpty() || shownText(item).toLowerCase(Locale.ROOT).contains(text)) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = results.values != null ? new ArrayList<>((List<Object>) results.values) : new ArrayList<>();
                notifyDataSetChanged();
            }
        };
    }
}
