/*
 * Wraps a view that is itself a RecyclerView: bind casts it and uses the same object as both root
 * and recyclerView, so no child lookup takes place.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for a layout whose root view is a RecyclerView.
 */
public final class RecyclerViewBinding implements ViewBinding {

    public final RecyclerView root;

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static RecyclerViewBinding bind(View view) {
        // A null view fails with a NullPointerException naming the argument; a view of any other
        // type fails with a ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            RecyclerView recyclerView = (RecyclerView) view;
            return new RecyclerViewBinding(recyclerView, recyclerView);
        }
    }

}
