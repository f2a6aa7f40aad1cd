/*
 * Builds a new ApiHandler on each call; FragmentScope marks the binding for fragment-lifetime
 * reuse.
 */
package com.rallemex.corev2.di.module;

import com.rallemex.corev2.di.FragmentScope;
import com.rallemex.corev2.managers.ApiHandler;

public final class CoreFragmentModule {

    @FragmentScope
    public final ApiHandler provideNetworkHandler() {
        return new ApiHandler();
    }
}
