package com.rallemex.rallemex.order

import unnamed.IssueDialogFactory

/**
 * Delegates straight to handleRefundResult of the fragment bound at construction.
 */
internal class IssueReminderObserver(
    fragment: OrderDetailFragment
) : Function1<IssueDialogFactory.IssueDialog, Unit> by fragment::handleRefundResult
