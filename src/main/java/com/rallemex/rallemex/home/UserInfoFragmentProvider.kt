/*
 * Supplies a UserInfoFragment from UserInfoFragment.create() on each call.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.userinfo.UserInfoFragment

internal object UserInfoFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = UserInfoFragment.create()
}
