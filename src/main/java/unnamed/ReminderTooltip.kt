package unnamed

import android.widget.PopupWindow

/**
 * The tooltip that points at the reminder button of the home screen, shown in [window].
 */
class ReminderTooltip(private val window: PopupWindow) {

    /** Set once [close] ran: the tooltip was seen and is not to be shown again. */
    var isClosed: Boolean = false
        private set

    fun isShowing(): Boolean = window.isShowing

    fun dismiss() {
        if (window.isShowing) window.dismiss()
    }

    /**
     * The user closed the tooltip: it goes away and stays closed.
     */
    fun close() {
        isClosed = true
        dismiss()
    }
}
