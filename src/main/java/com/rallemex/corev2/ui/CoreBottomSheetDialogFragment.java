/*
 * Base for bottom-sheet dialogs that inject themselves with Dagger on attach and open at full
 * screen height. onCreateDialog configures the BottomSheetBehavior and registers a show listener
 * that expands the sheet. onCreateView inflates the layout id given to the constructor, and
 * onViewCreated may add a top line and resets the peek height. Subclasses tune the sheet by
 * overriding isDraggable, isResizeable, useFullHeight, getUseLine and getUseHeader.
 */
package com.rallemex.corev2.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rallemex.corev2.extension.DialogExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.AndroidSupportInjection;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;

public abstract class  CoreBottomSheetDialogFragment extends BottomSheetDialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Layout resource to inflate; 0 means the fragment has no layout of its own and onCreateView
     * defers to the superclass.
     */
    private final int contentLayoutId;
    /**
     * These keep their defaults (0, false, false) because nothing here assigns them, so overriding
     * the getters is how a subclass turns the header or line on.
     */
    private int headerId;
    private boolean useHeader;
    private boolean useLine;

    public CoreBottomSheetDialogFragment( int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
        this.headerId = 0;
    }

    public CoreBottomSheetDialogFragment() {
        this(0);
    }

    // Opens the sheet fully expanded with a peek height of the whole screen.
    private static final void onShowConfigure(BottomSheetDialog d, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(d, "$d");
        d.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        d.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    /**
     * Does nothing when the dialog is null or not a BottomSheetDialog, for example when the
     * fragment is not shown as a dialog.
     */
    private final void resize() {
        BottomSheetDialog bottomSheetDialog;
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injecting before super.onAttach means injected members are set before any superclass
        // attach code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The fragment's cancelable flag governs both the back press and touches outside the
        // sheet, so setCancelable(false) before the dialog is created blocks both.
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCancelable());
        if (isResizeable()) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ADJUST_RESIZE shrinks the window while the keyboard is open, keeping inputs near
                // the bottom visible.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        dialog.getBehavior().setDraggable(isDraggable());
        // With skipCollapsed, dragging down from the expanded state hides the sheet instead of
        // stopping at the peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().disableShapeAnimations();
        dialog.getBehavior().setSkipCollapsed(true);
        // The ratio is a fraction of the parent height. In a 2000 px parent, the half-expanded
        // state sits at 1980 px.
        dialog.getBehavior().setHalfExpandedRatio(0.99f);
        if (useFullHeight()) {
            // With fitToContents off, the expanded sheet fills the parent rather than wrapping its
            // content.
            dialog.getBehavior().setFitToContents(false);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                CoreBottomSheetDialogFragment.onShowConfigure(dialog, dialogInterface);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = this.contentLayoutId;
        if (i != 0) {
            return inflater.inflate(i, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The line is added only when no header is used, so the two never appear together.
        if (getUseLine() && !getUseHeader()) {
            Dialog requireDialog = requireDialog();
            Intrinsics.checkNotNullExpressionValue(requireDialog, "requireDialog()");
            View requireView = requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
            DialogExtensionsKt.addTopLine(requireDialog, requireView);
        }
        resize();
    }

    public int getHeaderId() {
        return this.headerId;
    }

    public boolean getUseHeader() {
        return this.useHeader;
    }

    public boolean getUseLine() {
        return this.useLine;
    }

    public boolean isDraggable() {
        return true;
    }

    public boolean isResizeable() {
        return true;
    }

    /**
     * Default hook that reports no screen name; subclasses override it to supply one.
     */
    public String screenName() {
        return null;
    }

    public boolean useFullHeight() {
        return true;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getAndroidInjector();
    }

    public final void setAndroidInjector(DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        Intrinsics.checkNotNullParameter(dispatchingAndroidInjector, "<set-?>");
        this.androidInjector = dispatchingAndroidInjector;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onAttach injects it.
     */
    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        return null;
    }
}
