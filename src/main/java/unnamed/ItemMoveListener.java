package unnamed;

/**
 * Receives the moves of a drag in a reorderable list.
 */
public interface ItemMoveListener {

    /**
     * The row at fromPosition was dragged over toPosition; returns true when the move was applied.
     */
    boolean onItemMove(int fromPosition, int toPosition);
}
