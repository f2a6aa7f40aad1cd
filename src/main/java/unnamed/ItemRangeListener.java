/*
 * Notified with the start position and count of a changed item range.
 */
package unnamed;

public interface ItemRangeListener {
    public void onItemRangeChanged(int positionStart, int itemCount);
}
