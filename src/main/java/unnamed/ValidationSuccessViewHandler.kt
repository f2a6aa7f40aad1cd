package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Called for each view that passed its rule: clears the error shown on the TextInputLayout two
 * levels above an EditText, which ValidationErrorHandler set on an earlier failed run.
 */
object ValidationSuccessViewHandler : (View) -> Unit {
    override fun invoke(view: View) {
        if (view is EditText) {
            (view.parent?.parent as? TextInputLayout)?.error = null
        }
    }
}
