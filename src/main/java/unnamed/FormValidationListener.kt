/*
 * Connects Saripaar validation callbacks to on-screen error marking. When a validation run fails,
 * onValidationFailed passes one error to showErrors, which marks the failing view according to its
 * type. When a view passes all its rules, onAllRulesPassed logs and removes that view's error
 * through clearErrorState.
 */
package unnamed

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.rallemex.lolaflora.R
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import unnamed.alert

interface FormValidationListener : Validator.ValidationListener, Validator.ViewValidatedAction {

    /**
     * Only EditText and TextInputLayout are handled; any other view is left as it is.
     */
    fun clearErrorState(pView: View) {
        when (pView) {
            is EditText -> {
                // The EditText sits inside the TextInputLayout's inner frame
                val layout = pView.parent.parent as TextInputLayout
                if (layout.isErrorEnabled) {
                    layout.isErrorEnabled = false
                }
            }
            is TextInputLayout -> {
                if (pView.isErrorEnabled) {
                    pView.isErrorEnabled = false
                }
            }
        }
    }

    fun showErrors(errors: List<ValidationError>) {
        for (error in errors) {
            val view = error.view
            // The message joins the messages of every rule that failed on this view.
            val message = error.getCollatedErrorMessage(view.context)
            when (view) {
                is TextInputLayout -> {
                    view.error = message
                    view.requestFocus()
                }
                is EditText -> {
                    val inputLayout = view.parent.parent as TextInputLayout
                    inputLayout.error = message
                    view.requestFocus()
                }
                is AppCompatSpinner -> {
                    // If the selected item has no text1 child, the selected view itself is
                    // coloured when it is a TextView; then the spinner is clicked.
                    val textView = view.selectedView?.findViewById(android.R.id.text1) as TextView?
                    textView?.setTextColor(Color.RED) ?: (view.selectedView as TextView?)?.setTextColor(Color.RED)
                    view.performClick()
                }
                else -> {
                    // Any other view type gets a dialog with the message and an OK button that
                    // does nothing.
                    view.context.alert(message) {
                        titleResource = R.string.warning_info
                        positiveButton(R.string.warning_okay) {}
                    }.show()
                }
            }
        }
    }

    override fun onAllRulesPassed(view: View) {
        Log.i("MyLogger", "onAllRulesPassed")
        clearErrorState(view)
    }

    /**
     * Success does nothing unless an implementer overrides it.
     */
    override fun onValidationSucceeded() {}

    /**
     * An empty error list returns early, so nothing is shown.
     */
    override fun onValidationFailed(errors: List<@JvmSuppressWildcards ValidationError>) {
        Log.i("MyLogger", "onValidationFailed")
        // Only the first error is shown
        showErrors(listOf(errors.firstOrNull() ?: return))
    }
}
