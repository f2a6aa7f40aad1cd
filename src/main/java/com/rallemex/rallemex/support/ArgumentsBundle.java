/*
 * Supplies a fragment's arguments Bundle on demand as a Function0. SupportDetailFragment passes it
 * to NavArgsLazy as the source for its navigation args.
 */
package com.rallemex.rallemex.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundle extends Lambda<Bundle> implements Function0<Bundle> {
    public ArgumentsBundle(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // The call fails fast with IllegalStateException rather than returning null when no
        // arguments were set.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public final Fragment fragment;
}
