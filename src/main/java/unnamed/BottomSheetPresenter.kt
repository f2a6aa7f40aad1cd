package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows a bottom sheet over a screen, in the screen's child fragment manager, tagged with the
 * sheet's class name. Nothing is shown once the screen has saved its state or is detached.
 */
object BottomSheetPresenter {

    @JvmStatic
    fun show(fragment: Fragment, sheet: DialogFragment) {
        if (!fragment.isAdded || fragment.isStateSaved) return
        sheet.show(fragment.childFragmentManager, sheet.javaClass.simpleName)
    }
}
