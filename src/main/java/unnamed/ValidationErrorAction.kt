package unnamed

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows each validation message on its field: on the field's TextInputLayout when it sits in
 * one, otherwise on the field itself. The first failing field gets the focus.
 */
object ValidationErrorAction : (List<ValidationError2>) -> Unit {
    override fun invoke(errors: List<ValidationError2>) {
        errors.forEach { error ->
            val view = error.view
            val layout = view.parent?.parent as? TextInputLayout
            when {
                layout != null -> {
                    layout.isErrorEnabled = true
                    layout.error = error.message
                }
                view is EditText -> view.error = error.message
            }
        }
        errors.firstOrNull()?.view?.requestFocus()
    }
}
