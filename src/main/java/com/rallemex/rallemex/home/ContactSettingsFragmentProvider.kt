/*
 * Supplies a ContactSettingsFragment from ContactSettingsFragment.create() each time it is
 * invoked.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.ui.contactsettings.ContactSettingsFragment

internal object ContactSettingsFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = ContactSettingsFragment.create()
}
