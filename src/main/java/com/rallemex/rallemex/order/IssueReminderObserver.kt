package com.rallemex.rallemex.order

import unnamed.IssueReminderDialogBuilder

/**
 * Delegates straight to observeIssueReminderDialog of the fragment bound at construction.
 */
internal class IssueReminderObserver(
    fragment: OrderDetailFragment
) : Function1<IssueReminderDialogBuilder.IssueDialog, Unit> by fragment::observeIssueReminderDialog
