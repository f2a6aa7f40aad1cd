/*
 * Hands a fragment's argument bundle to a lazy navigation-arguments reader on demand, throwing
 * IllegalStateException naming the fragment when the bundle is null instead of returning null.
 */
package com.rallemex.rallemex.ui.campaigns.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider
extends Lambda<Bundle>
implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        // Arguments are read on each invoke rather than captured at construction, so a bundle set
        // after construction is still seen.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + String.valueOf(fragment) + " has null arguments");
    }
}
