/*
 * Extensions that fill an AlertBuilder and return it unshown. The generic forms take the builder
 * factory and apply the title, then the message, then init; the others fix the factory to
 * AlertDialogBuilder, and the Fragment form goes through its context.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * An alert made by [factory], with the message, an optional title and what [init] adds
 * (buttons, cancelable, ...). Call show() on the result to open it.
 */
fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertBuilder<D>,
    message: String,
    title: String? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null
): AlertBuilder<D> = factory(this).apply {
    // A null title leaves the builder's title as the factory made it.
    if (title != null) this.title = title
    this.message = message
    // init runs last, so a title or message it sets replaces the ones set above.
    init?.invoke(this)
}

fun <D : DialogInterface> Context.alert(
    factory: (Context) -> AlertBuilder<D>,
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null
): AlertBuilder<D> = factory(this).apply {
    // The resource form sets the title through titleResource, by its string id.
    if (title != null) titleResource = title
    message(message)
    init?.invoke(this)
}

fun Context.alert(
    message: String,
    title: String? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = alert(::AlertDialogBuilder, message, title, init)

fun Context.alert(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = alert(::AlertDialogBuilder, message, title, init)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is.
 */
fun Fragment.alert(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireContext().alert(message, title, init)
