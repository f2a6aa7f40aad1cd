/*
 * Dialog callback that sets spHelper's permission flag to true, then calls openAppSettings.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface
import com.seltavel.util.openAppSettings

internal class PermissionFlagAction(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        fragment.spHelper.setPermissionFlag(true)
        // Skipped when the fragment has no context; the package name itself goes unused.
        fragment.context?.packageName?.let { fragment.openAppSettings(null) }
    }
}
