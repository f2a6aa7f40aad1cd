package com.rallemex.rallemex.ui.campaigns.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.me3;
import unnamed.xj2;

/**
 * Supplies the fragment's arguments bundle. It throws IllegalStateException when the fragment has
 * none, so callers never receive null.
 */
public final class ArgumentsProvider
extends me3<Bundle>
implements xj2<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + String.valueOf(fragment) + " has null arguments");
    }
}
