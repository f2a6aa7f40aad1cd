/*
 * Positive-button action that simply dismisses the dialog it receives.
 */
package com.rallemex.rallemex.wallet.mywallet

import unnamed.CsDialogFragment

internal object DismissDialogAction: (CsDialogFragment) -> Unit {
    override fun invoke(dialog: CsDialogFragment) = dialog.dismiss()
}
