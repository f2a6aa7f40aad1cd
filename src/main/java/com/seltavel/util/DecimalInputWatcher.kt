package com.seltavel.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount typed into [editText] to at most [maxIntegerDigits] digits before the decimal
 * separator and [maxDecimalDigits] after it; a keystroke that goes beyond is taken back.
 */
class DecimalInputWatcher(
    private val editText: EditText,
    private val maxIntegerDigits: Int,
    private val maxDecimalDigits: Int
) : TextWatcher {

    private var previous = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previous = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val separator = text.indexOfFirst { it == '.' || it == ',' }
        val integerPart = if (separator >= 0) text.substring(0, separator) else text
        val decimalPart = if (separator >= 0) text.substring(separator + 1) else ""
        val valid = integerPart.length <= maxIntegerDigits &&
            decimalPart.length <= maxDecimalDigits &&
            text.count { it == '.' || it == ',' } <= 1
        if (!valid) {
            editText.removeTextChangedListener(this)
            editText.setText(previous)
            editText.setSelection(previous.length)
            editText.addTextChangedListener(this)
        }
    }
}
