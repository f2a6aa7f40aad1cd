package com.base.extensions;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleObserverDefaults;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses the bottom sheet when the observed view lifecycle is destroyed, so the dialog window
 * does not outlive the fragment's view.
 */
public final class DialogExtensionsKt$modalDialog$1$onCreate$1 implements DefaultLifecycleObserver {
    public final BottomSheetDialog dialog;

    public DialogExtensionsKt$modalDialog$1$onCreate$1(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only the destroy event acts; the other callbacks forward to the defaults.
        dialog.dismiss();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.onCreate(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverDefaults.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverDefaults.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
    }
}
