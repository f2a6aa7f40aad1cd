// Stand-in for the Android support library (recyclerview-v7), which the served material-dialogs 0.9.6.0 is built against: a plain working list.
package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: the stand-in RecyclerView is already a vertical column. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
