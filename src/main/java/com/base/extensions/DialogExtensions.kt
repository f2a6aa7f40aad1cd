@file:JvmName("DialogExtensions")

package com.base.extensions

import androidx.fragment.app.Fragment
import com.rallemex.corev2.managers.CSApiHandlerRegister
import unnamed.BottomSheetAlertBuilder

// Extension forms of the dialog helpers of DialogExtensionsKt, for the Kotlin screens.

/** Builds the bottom sheet alert with [block] and shows it over this fragment. */
fun Fragment.modalDialog(block: BottomSheetAlertBuilder.() -> Unit) =
    DialogExtensionsKt.modalDialog(this, block)

fun CSApiHandlerRegister.showSuccessAlert(message: String) =
    DialogExtensionsKt.showSuccessAlert(this, message)
