/*
 * Supplies a new CardsStoredFragment, built with its constructor, on each call.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.ui.cards.CardsStoredFragment

internal object CardsStoredFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = CardsStoredFragment()
}
