package com.rallemex.rallemex.wallet.refund

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text of this field after each change, starting with its current text. The watcher is
 * removed when the collector stops.
 */
fun EditText.textChangesFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    trySend(text?.toString().orEmpty())
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
