package unnamed;

/**
 * A list row that shrinks while it is being dragged to a new position and returns to full size
 * when it is dropped.
 */
public interface ScalableHolder {

    void shrinkScale();

    void restoreScale();
}
