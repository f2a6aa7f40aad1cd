/*
 * Supplies a new ChangePasswordFragment, built with its constructor, on each call.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.changepassword.ChangePasswordFragment

internal object ChangePasswordFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = ChangePasswordFragment()
}
