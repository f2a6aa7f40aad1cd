/*
 * Supplies a ReminderListFragment from its newInstance factory each time it is invoked.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import com.rallemex.rallemex.ui.reminder.list.ReminderListFragment

internal object ReminderListFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment = ReminderListFragment.newInstance()
}
