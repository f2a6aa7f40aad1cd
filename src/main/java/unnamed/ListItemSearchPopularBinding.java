/*
 * Binds a list item whose whole layout is a single RecyclerView. Both fields and the root point to
 * that same view. inflate creates it unattached, adds it to the parent only when asked, and then
 * binds it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;

public final class ListItemSearchPopularBinding implements ViewBinding {

    public final RecyclerView popularRecyclerView;

    public final RecyclerView recyclerView;

    public ListItemSearchPopularBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.recyclerView = recyclerView;
        this.popularRecyclerView = recyclerView2;
    }

    public static ListItemSearchPopularBinding bind(View view) {
        // No child lookup is needed because the root is itself the list; a null view raises
        // NullPointerException naming rootView.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new ListItemSearchPopularBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public RecyclerView getRoot() {
        return this.recyclerView;
    }

    public static ListItemSearchPopularBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_search_popular, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
