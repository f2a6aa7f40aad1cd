package com.seltavel.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Gives [view] the focus and opens the soft keyboard for it. A null view does nothing.
 */
fun Context.showKeyboard(view: View?) {
    if (view == null) return
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Same as [Context.showKeyboard], from a fragment; nothing happens while it is not attached.
 */
fun Fragment.showKeyboard(view: View?) {
    context?.showKeyboard(view)
}
