/*
 * Result callback that accepts a saved-card model and ignores it, returning Unit without side
 * effects.
 */
package com.rallemex.rallemex.wallet.mywallet

import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment

internal object SaveCardCallback : (SaveCardInformationFragment.SaveRegisterModel) -> Unit {
    override fun invoke(model: SaveCardInformationFragment.SaveRegisterModel) = Unit
}
