/*
 * modalDialog builds a bottom sheet alert titled with the app name, lets the caller's block
 * customise the builder, shows the dialog right away, and then ties its dismissal to the
 * fragment's view lifecycle. showSuccessAlert shows a success message through the host's alerter
 * factory.
 */
package com.base.extensions;

import androidx.fragment.app.Fragment;

import com.seltavel.ani.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.rallemex.corev2.managers.CSApiHandlerRegister;
import unnamed.BottomSheetAlertBuilder;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class DialogExtensionsKt {
    public static final void modalDialog(Fragment fragment, Function1<? super BottomSheetAlertBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        BottomSheetAlertBuilder bottomSheetAlertBuilder = new BottomSheetAlertBuilder(fragment.requireContext());
        // The default title is set both as a resource and as a string before block runs, so the
        // block can override either.
        bottomSheetAlertBuilder.setTitleRes(R.string.app_name);
        String string = fragment.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
        bottomSheetAlertBuilder.setTitle(string);
        block.invoke(bottomSheetAlertBuilder);
        final BottomSheetDialog build = bottomSheetAlertBuilder.build();
        // The dialog is shown before the observer is attached; the dismissal hook only takes
        // effect once the fragment's onCreate callback fires.
        build.show();
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // dismiss the dialog together with the fragment's view
                fragment.getViewLifecycleOwner().getLifecycle().addObserver(new DialogExtensionsKt$modalDialog$1$onCreate$1(build));
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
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
        });
    }

    public static final void showSuccessAlert(CSApiHandlerRegister host, String message) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // The host is cast to Fragment, so it must be one or a ClassCastException follows.
        host.getAlerterFactory().create((Fragment) host, true).showSuccess(message);
    }
}
