/*
 * On every resume, compares the last seen login state with the current one and calls the listener
 * only when it changed, storing the new value first; for example, a stored false followed by a
 * login becomes true and calls the listener with true.
 */
package com.base.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.CountryAndLanguagePreferences;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class FragmentExtensionsKt$observeLoginState$1 implements LifecycleObserver {
    public Ref.BooleanRef lastLoginState;
    public CountryAndLanguagePreferences loginStateSource;
    public Function1<Boolean, Unit> loginStateListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // isLoggedIn is read again on the next line rather than reused, so both reads must agree
        // for the stored value to match what triggered the change.
        if (this.lastLoginState.element != this.loginStateSource.isLoggedIn()) {
            this.lastLoginState.element = this.loginStateSource.isLoggedIn();
            this.loginStateListener.invoke(this.lastLoginState.element);
        }
    }
}
