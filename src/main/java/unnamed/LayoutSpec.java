/*
 * Passes fixed values to LayoutBase and gives default size 10.
 */
package unnamed;

public final class LayoutSpec extends LayoutBase {

    public LayoutSpec() {
        super(false,
                1558,
                620,
                22,
                22,
                36,
                -1,
                62);
    }

    @Override
    public int getSlotCount(int position) {
        // Positions up to and including 8 get 156 slots; 9 onward get 155.
        return position <= 8 ? 156 : 155;
    }

    @Override
    public int getDefaultSize() {
        return 10;
    }
}
