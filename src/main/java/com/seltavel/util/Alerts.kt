@file:JvmName("UIUtilsKt")
@file:JvmMultifileClass
package com.seltavel.util

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import unnamed.AlertBuilder
import unnamed.AlertDialogBuilder
import unnamed.alert

/**
 * Alerts of a screen, shown over its activity: the message, an optional title and what [init]
 * adds (buttons, cancelable, ...). Call show() on the result to open it.
 */
fun Fragment.alert(
    @StringRes msgId: Int,
    @StringRes titleId: Int? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireActivity().alert(::AlertDialogBuilder, msgId, titleId, init)

fun Fragment.alert(
    message: String,
    title: String? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireActivity().alert(::AlertDialogBuilder, message, title, init)

@JvmName("alertFor")
fun alert(
    fragment: Fragment,
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = fragment.alert(message, title, init)

@JvmName("alertFor")
fun alert(
    fragment: Fragment,
    message: String,
    title: String? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = fragment.alert(message, title, init)
