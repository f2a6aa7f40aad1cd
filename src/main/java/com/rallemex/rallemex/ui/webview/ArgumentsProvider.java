/*
 * Supplies a fragment's arguments bundle when asked, so a navigation-args lazy can read it. It
 * throws IllegalStateException when the fragment has no arguments.
 */
package com.rallemex.rallemex.ui.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    /**
     * Arguments are read from this fragment at each invoke, not captured when the provider is
     * built.
     */
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
