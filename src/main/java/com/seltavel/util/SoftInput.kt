@file:JvmName("SoftInputKt")
package com.seltavel.util

import android.widget.EditText

/**
 * Keeps the soft keyboard from opening when [editText] takes focus; the field can still be
 * focused and filled by other means (a picker, a paste).
 */
fun disableSoftInput(editText: EditText) {
    editText.showSoftInputOnFocus = false
}
