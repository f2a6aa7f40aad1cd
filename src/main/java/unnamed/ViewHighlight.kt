package unnamed

import android.graphics.Rect
import android.view.View

/**
 * Draws the eye to this view: it is scrolled into view inside its scrolling parent, then fades in
 * from dim to full opacity. A call while the fade still runs starts it again.
 */
fun View.highlight() {
    requestRectangleOnScreen(Rect(0, 0, width, height), false)
    animate().cancel()
    alpha = 0.3f
    animate().alpha(1f).setDuration(600L).start()
}
