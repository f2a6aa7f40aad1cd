/*
 * Turns a string from the adapter into a newly created ClapPopup shown in the fragment's context,
 * stores it in the fragment so onPause and onResume can reach it, and clears it again when the
 * dialog is dismissed.
 */
package com.rallemex.rallemex.clap.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import unnamed.ClapPopup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PopupHandler extends Lambda implements Function1 {

    public final ClapHomeFragment fragment;

    public static final void clearPopupOnDismiss(ClapHomeFragment fragment, DialogInterface dialogInterface) {
        // Rejects a null fragment before the popup field is reset.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClapHomeFragment.setPopup(fragment, null);
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ClapHomeFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Each call builds a new popup and overwrites the fragment's reference; requireContext
        // throws if the fragment is detached.
        ClapHomeFragment.setPopup(fragment, new ClapPopup(context));
        ClapPopup popup = ClapHomeFragment.getPopup(fragment);
        if (popup != null) {
            popup.show(it);
        }

        Dialog dialog = ClapHomeFragment.getPopup(fragment);
        if (dialog != null) {
        // The listener resets the fragment's popup to null, so later pauses and resumes skip a
        // dismissed dialog.
        dialog.setOnDismissListener((dialogInterface) -> {
            clearPopupOnDismiss(fragment, dialogInterface);
        });
        }
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((String) o);
        return Unit.INSTANCE;
    }

    public PopupHandler(ClapHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
