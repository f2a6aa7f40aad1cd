/*
 * Callbacks to draw and reset a dragged or swiped list item view, given the canvas, the offsets dX
 * and dY, the action state and whether the touch is still active.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiCallbacks {
   void onSelected(View view);

   void clearView(View view);

   void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

   void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
