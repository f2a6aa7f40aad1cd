package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHelper {

    private ViewGroupHelper() {
    }

    /** Removes every child view of the group. */
    public static void clear(ViewGroup group) {
        if (group != null) {
            group.removeAllViews();
        }
    }
}
