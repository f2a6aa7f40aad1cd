package com.seltavel.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The field's text as a String, without surrounding blanks; empty when there is none.
 */
fun EditText.textValue(): String = text?.toString()?.trim().orEmpty()

/**
 * Prepares the form's text fields: once the user edits a field again, the validation error shown
 * on its TextInputLayout (two levels up, where ValidationErrorHandler puts it) is cleared.
 */
fun initInputViews(vararg inputs: EditText) {
    for (input in inputs) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val layout = input.parent?.parent as? TextInputLayout ?: return
                if (layout.error != null) {
                    layout.error = null
                }
            }
        })
    }
}
