/*
 * Passed as the switch popup's close callback: it clears the tooltip cleaner's listener, then
 * marks the switch tooltip shown only if requested and the fragment is visible.
 */
package com.rallemex.rallemex.ui.home

import unnamed.ReminderTooltipCleaner

class ReminderTooltipCallback(private val fragment: HomeFragment): (Boolean) -> Unit {

    override fun invoke(showReminder: Boolean) {
        ReminderTooltipCleaner.getInstance().setListener(null)
        if (showReminder && fragment.isVisible) {
            fragment.markSwitchTooltipShown()
        }
    }
}
