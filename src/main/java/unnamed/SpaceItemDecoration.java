package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This custom RecyclerView.ItemDecoration implementation is for
 * adding spacing between cells in the list.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing to be positioned between cells
     */
    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Spacing given in dp, turned into pixels with the context's display density.
     */
    public SpaceItemDecoration(Context context, int spacingDp) {
        this(Math.round(spacingDp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Outer edges get the full spacing and inner edges half, so neighbours add up to one
        // spacing. With spacing 16, the first item has start 16 and end 8, and the next item
        // starts at 8, giving a gap of 16.
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        int start = (childAdapterPosition == 0) ? spacing : spacing / 2;

        // getAdapter() must not be null here.
        int count = parent.getAdapter().getItemCount();
        int end = (childAdapterPosition == count - 1) ? spacing : spacing / 2;

        // Top and bottom use three quarters of the spacing: 16 gives 12.
        int gridSpacing = (int) (spacing * 0.75f);

        outRect.set(start, gridSpacing, end, gridSpacing);
    }
}
