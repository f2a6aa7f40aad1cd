package unnamed

import android.view.View
import android.widget.ImageView
import com.rallemex.lolaflora.R

/**
 * Expands or collapses a description section: the content is shown or hidden, and the section's
 * arrow points up while it is open and down while it is closed.
 */
object ViewToggler {

    @JvmStatic
    fun on(arrow: ImageView, content: View) {
        if (content.visibility == View.VISIBLE) {
            content.visibility = View.GONE
            arrow.setImageResource(R.drawable.vc_arrow_down)
        } else {
            content.visibility = View.VISIBLE
            arrow.setImageResource(R.drawable.vc_arrow_up)
        }
    }
}
