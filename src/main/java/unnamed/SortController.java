/*
 * Configures ItemTouchHelper so that rows of a list can be dragged vertically, and hands each step
 * of a drag to the ItemMoveListener given at construction. Dragging starts only when code calls
 * startDrag on the helper, because long-press drags and swipes are both turned off. Holders that
 * are ItemTouchViewHolder instances are told when a drag picks them up and when it ends.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the sort list. Drags start from the row's handle (see
 * ItemTouchHelper.startDrag), not by long press; rows cannot be swiped away.
 */
public class SortController extends ItemTouchHelper.Callback {

    /** Told whenever the order or the content of the list changed. */
    public interface Listener {
        void onItemsChanged();
    }

    private final ItemMoveListener moveListener;

    public SortController(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down are the only drag directions; the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // The listener's answer is returned unchanged; true tells ItemTouchHelper the move was
        // applied, so it keeps tracking the row from its new position. Either position can be
        // NO_POSITION (-1) while the adapter is updating.
        return moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first, so the default reset of the dragged view is done before the holder's
        // own onItemClear.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
    }
}
