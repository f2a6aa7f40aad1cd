/*
 * A dialog button listener that only dismisses the dialog. Its one stateless shared instance,
 * DISMISS_LISTENER, can serve any number of dialogs.
 */
package com.rallemex.rallemex.ui.order.comment;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS_LISTENER = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
