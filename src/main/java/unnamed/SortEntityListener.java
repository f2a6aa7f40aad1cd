package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Actions of a row in the sortable entity list.
 */
public interface SortEntityListener {

    /** The delete handle of the row at position was clicked. */
    void onDeleteItem(int position);

    /** The drag handle of the row was touched; the drag should start. */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
