package unnamed

import androidx.fragment.app.Fragment

/**
 * A short message shown at the top of a screen, for a success or an error.
 */
interface TopAlerter {
    fun showError(message: String)

    fun showSuccess(message: String)

    /**
     * Makes the alert of a screen. create lets a bottom sheet show it in its own dialog;
     * createForced always shows it over the activity.
     */
    interface AlerterFactory {
        fun create(fragment: Fragment, useNewDesign: Boolean = false): TopAlerter

        fun createForced(fragment: Fragment, useNewDesign: Boolean = false): TopAlerter
    }
}
