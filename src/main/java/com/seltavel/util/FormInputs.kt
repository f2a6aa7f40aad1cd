package com.seltavel.util

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.text.DecimalFormat

/**
 * Amount as shown on screen: thousands grouped, at most two decimals (1234.5 -> "1,234.5" in an
 * English locale; the default locale's separators are used).
 */
fun Double.formatNumber(): String = DecimalFormat("#,##0.##").format(this)

/**
 * The search box's query: its current text first, then every change. Listening stops when the
 * collector is cancelled.
 */
fun SearchView.getQueryFlow(): Flow<String> = callbackFlow {
    trySend(query?.toString().orEmpty())
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            trySend(query.orEmpty())
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            trySend(newText.orEmpty())
            return true
        }
    })
    awaitClose { setOnQueryTextListener(null) }
}

/**
 * Calls [onChanged] after each edit with the card number's digits only (spaces and other
 * separators the field may show are left out).
 */
fun EditText.onCardNumberChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.filter { it.isDigit() }?.toString().orEmpty())
        }
    })
}

/**
 * A message dialog with one OK button; [onOk] gets the dialog and BUTTON_POSITIVE. Call show() on
 * the result.
 */
fun Fragment.createAlertDialog(
    @StringRes messageId: Int,
    @StringRes titleId: Int? = null,
    onOk: (DialogInterface, Int) -> Unit
) = createDialog(messageId, titleId) {
    positiveButton(android.R.string.ok) { onOk(it, DialogInterface.BUTTON_POSITIVE) }
}
