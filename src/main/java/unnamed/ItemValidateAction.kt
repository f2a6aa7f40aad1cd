package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error shown on a field once it passes validation: on its TextInputLayout when it
 * sits in one, otherwise on the field itself.
 */
object ItemValidateAction : (View) -> Unit {
    override fun invoke(view: View) {
        val layout = view.parent?.parent as? TextInputLayout
        when {
            layout != null -> {
                layout.error = null
                layout.isErrorEnabled = false
            }
            view is EditText -> view.error = null
        }
    }
}
