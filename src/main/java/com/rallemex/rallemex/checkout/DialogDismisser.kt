/*
 * Function object that dismisses whatever CsDialogFragment it is passed.
 */
package com.rallemex.rallemex.checkout

import unnamed.CsDialogFragment

object DialogDismisser : (CsDialogFragment) -> Unit {
    override fun invoke(it: CsDialogFragment) {
        it.dismiss()
    }
}
