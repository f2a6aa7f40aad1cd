/*
 * Adds EditText helpers for input filtering, domain autocompletion and keyboard action handling.
 * applyDomainStrategy passes the text to DomainAutoFillStrategy after each change and rewrites the
 * field. It wraps its own setText calls in setTextWithoutWatcher so they do not trigger its
 * watcher again. It also clears focus on pause, which lets its focus listener strip grey
 * suggestion spans. disableWhiteSpace appends an InputFilter, while removeSpace,
 * setErrorWithOutMessage and disableEnter stand alone.
 */
package com.rallemex.corev2.extension

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent.ACTION_DOWN
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rallemex.corev2.strategy.DomainAutoFillStrategy
import com.google.android.material.textfield.TextInputLayout
import unnamed.ErrorLogger

fun EditText.disableWhiteSpace() {
    // The filter is appended after any existing filters. Returning null keeps the inserted text as
    // is, and returning a value replaces it.
    filters = filters + InputFilter { source, start, end, dest, dstart, dend ->

        //WHITE SPACE FILTER
        var keepOriginal = true
        val sb = StringBuilder(end - start)
        (start until end).forEach {
            val char = source[it]

            // isSpaceChar matches Unicode space separators only, so tabs and newlines pass
            // through; pasting "a b" gives "ab".
            if (Character.isSpaceChar(char)) {
                keepOriginal = false
            } else {
                sb.append(char)
            }
        }

        if (keepOriginal) {
            null
        } else {
            if (source is Spanned) {
                val spannableString = SpannableString(sb)
                try {
                    // If copying spans fails, the error is logged and the stripped text is
                    // returned without spans.
                    TextUtils.copySpansFrom(source, start, sb.length, null, spannableString, 0)
                } catch (e: Exception) {
                    ErrorLogger.getInstance()
                        .log(Throwable("White Space current: ${text} source: $source", e))
                }

                spannableString
            } else {
                sb
            }
        }
    }
}

fun EditText.applyDomainStrategy(lifecycle: Lifecycle, domainSuggestion: List<String>) {
    val foregroundColorSpan = ForegroundColorSpan(Color.GRAY)
    // An empty suggestion list attaches nothing: no watcher, observer or focus listener.
    if(domainSuggestion.isNotEmpty()) {
        val strategy = DomainAutoFillStrategy(domainSuggestion)

        // OnSuggest shows the completion with the marked range in grey and leaves the caret where
        // the user typed. Mismatch replaces the text and puts the caret at its end. NoNeedHandle
        // leaves the field unchanged.
        val afterTextChangedConsumer: (Editable) -> Unit = { editable ->
            val selectionEnd = this.selectionEnd
            when (val result = strategy.execute(editable.toString(), selectionEnd)) {
                is DomainAutoFillStrategy.Result.OnSuggest -> {
                    val spannableString = SpannableStringBuilder(result.completionText)
                    spannableString.setSpan(foregroundColorSpan, result.markedStart, result.markedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setText(spannableString)
                    setSelection(selectionEnd)
                }
                is DomainAutoFillStrategy.Result.Mismatch -> {
                    setText(result.fullText)
                    setSelection(result.fullText.length)
                }
                is DomainAutoFillStrategy.Result.NoNeedHandle -> {

                }
            }
        }

        val safeWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Here this is the watcher itself. Detaching it around the consumer keeps the
                // setText calls inside from re-entering afterTextChanged.
                setTextWithoutWatcher(this) {
                    afterTextChangedConsumer(s)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }

        addTextChangedListener(safeWatcher)

        lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // If the field had focus, clearing it runs the focus listener below, so a pending
                // grey suggestion is dropped when the screen pauses.
                clearFocus()
            }
        })

        setOnFocusChangeListener { _, hasFocus ->
            //Suggestion spans are dropped when the user focuses away
            if (!hasFocus) {
                setTextWithoutWatcher(safeWatcher) {
                    // Removing every span, including the grey colour, and setting the text again
                    // keeps the completed text as plain input.
                    text.clearSpans()
                    setText(text)
                }
            }
        }
    }
}

fun String.removeSpace(): String {
    // Removes all whitespace, so " a b\tc " becomes "abc".
    return this.trim().replace(Regex("\\s+"), "")
}

fun EditText.disableEnter() {
    setOnEditorActionListener { p0, actionId, p2 ->
        if(p2 == null) {
            // A null event means an editor action. Go and Next are consumed and do nothing. Done
            // clears focus and hides the keyboard. Other actions fall through to default handling.
            when(actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT -> {
                    true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    clearFocus()
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(p0.windowToken, 0)
                    true
                }
                else -> {
                    false
                }
            }
        } else if(actionId == ACTION_DOWN) {
            //p2 has data
            true
        } else {
            // Other key events are not consumed.
            false
        }
    }
}

fun TextInputLayout.setErrorWithOutMessage() {
    // A single space puts the layout into its error state. The child at index 1 is then hidden, so
    // the error styling shows without visible text.
    error = " "
    val textView: View = getChildAt(1)
    textView.visibility = View.GONE
}

fun EditText.setTextWithoutWatcher(textWatcher: TextWatcher, block: () -> Unit) {
    // The watcher is added back after block, even if it was never attached; if block throws, it
    // stays removed.
    removeTextChangedListener(textWatcher)
    block()
    addTextChangedListener(textWatcher)
}
