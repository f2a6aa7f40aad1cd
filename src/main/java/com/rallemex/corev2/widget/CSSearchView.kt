/*
 * Adds an EmojiExcludeFilter to an EditText's input filters, or removes every one, returning the
 * EditText.
 */
package com.rallemex.corev2.widget

import android.widget.EditText

fun EditText.disableEmoji(
    isSet: Boolean = true
) =
    apply {
        if (isSet)
            filters += EmojiExcludeFilter()
        else
            filters = filters.filter { it !is EmojiExcludeFilter }.toTypedArray()
    }
