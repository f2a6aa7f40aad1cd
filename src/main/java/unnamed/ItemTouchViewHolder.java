package unnamed;

/**
 * A list row that reacts to being picked up and dropped by an ItemTouchHelper drag.
 */
public interface ItemTouchViewHolder {

    /** Called when the row is picked up for a drag. */
    void onItemSelected();

    /** Called when the drag ends and the row is dropped. */
    void onItemClear();
}
