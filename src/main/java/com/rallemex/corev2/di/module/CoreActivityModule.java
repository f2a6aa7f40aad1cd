/*
 * Builds a new ApiHandler on each call; ActivityScope marks the binding for activity-lifetime
 * reuse.
 */
package com.rallemex.corev2.di.module;

import com.rallemex.corev2.di.ActivityScope;
import com.rallemex.corev2.managers.ApiHandler;

public final class CoreActivityModule {
    @ActivityScope
    public final ApiHandler provideNetworkHandler() {
        return new ApiHandler();
    }
}
