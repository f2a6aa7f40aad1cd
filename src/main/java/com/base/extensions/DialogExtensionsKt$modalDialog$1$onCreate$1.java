/*
 * A lifecycle observer that dismisses a bottom sheet dialog when the observed owner is destroyed;
 * its other callbacks keep the interface's default behaviour. modalDialog registers it on a
 * fragment's view lifecycle, so the dialog closes when that view goes away.
 */
package com.base.extensions;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class DialogExtensionsKt$modalDialog$1$onCreate$1 implements DefaultLifecycleObserver {
    public final BottomSheetDialog dialog;

    public DialogExtensionsKt$modalDialog$1$onCreate$1(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Dismissing here keeps the dialog from outliving the view it was shown over.
        dialog.dismiss();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
