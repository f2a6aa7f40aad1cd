/*
 * Gives a navigation args lazy the owning fragment's arguments bundle, read fresh on each call; a
 * fragment without arguments fails loudly instead of yielding null.
 */
package com.rallemex.rallemex.ui.products.similars;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args lazy.
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_arg;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        $this_arg = fragment;
    }

    /**
     * Throws IllegalStateException when getArguments() is null, so the sheet must always be opened
     * with an arguments bundle before its args are read.
     */
    @Override
    public final Bundle invoke() {
        Bundle args = $this_arg.getArguments();
        if (args != null) {
            return args;
        }
        throw new IllegalStateException("Fragment " + $this_arg + " has null arguments");
    }
}
