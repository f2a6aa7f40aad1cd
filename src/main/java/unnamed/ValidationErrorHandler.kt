/*
 * Shows each validation error on its view, choosing the action by the view's runtime type in
 * when-branch order. Drop-downs get focus, autocomplete fields open their suggestion list, text
 * fields show the message on their TextInputLayout with focus and keyboard, compound buttons are
 * left unchanged, and CSCheckBox opens a warning dialog. Errors are handled in list order, so
 * focus ends on the last focusable one.
 */
package unnamed

import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import com.base.widget.CSCheckBox
import com.base.widget.DropDownTextView
import com.rallemex.lolaflora.R
import com.seltavel.util.showKeyboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

object ValidationErrorHandler : (List<ValidationError2>) -> Unit {
    override fun invoke(errors: List<ValidationError2>) {
        for (e in errors) {
            val view = e.view
            val message = e.message
            // AutoCompleteTextView extends EditText, so its branch must precede the EditText
            // branch.
            when (view) {
                is DropDownTextView -> view.requestFocus()
                is AutoCompleteTextView -> view.showDropDown()
                is EditText -> {
                    // Requires the EditText to sit two levels below a TextInputLayout; any other
                    // parent makes this cast throw.
                    val inp = view.parent.parent as TextInputLayout
                    inp.error = message
                    view.requestFocus()
                    view.performClick()

                    val ctx = inp.context
                    ctx.showKeyboard(view)
                }
                // compound buttons are left without a hint
                is CompoundButton -> {
                }
                is CSCheckBox -> {
                    MaterialAlertDialogBuilder(
                            view.context,
                            R.style.CSMaterialAlertDialogFontFix
                    ).setTitle(R.string.warning_info)
                            .setMessage(message)
                            .setPositiveButton(R.string.warning_okay, NoOpClickListener)
                            .show()
                }
            }
        }
    }

    /**
     * The button only needs a listener; clicking it still dismisses the dialog.
     */
    object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }
}
