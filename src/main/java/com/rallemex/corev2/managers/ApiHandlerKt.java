/*
 * Connects an ApiHandler's four LiveData streams to screen callbacks, one each for retry requests,
 * errors, conflicts and loading state. All observers are bound to the given lifecycle owner, so
 * LiveData delivers values only while that owner is at least started and removes the observers
 * when it is destroyed.
 */
package com.rallemex.corev2.managers;

import com.rallemex.corev2.data.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class ApiHandlerKt {
    /**
     * A null argument throws before any observer is attached. Calling this twice on the same owner
     * attaches a second set of observers, so each value then reaches the callbacks twice.
     */
    public static final void register(ApiHandler apiHandler, LifecycleOwner viewLifecycleOwner, Function1<? super Unit, Unit> retry, Function1<? super ApiError, Unit> error, Function1<? super ApiError, Unit> conflict, Function1<? super LoadingState, Unit> loading) {
        Intrinsics.checkNotNullParameter(apiHandler, "<this>");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(retry, "retry");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(conflict, "conflict");
        Intrinsics.checkNotNullParameter(loading, "loading");
        apiHandler.getRetryLiveData().observe(viewLifecycleOwner, (o) -> invokeRetry(retry, o));
        apiHandler.getErrorLiveData().observe(viewLifecycleOwner, (o) -> invokeError(error, o));
        apiHandler.getConflictLiveData().observe(viewLifecycleOwner, (o) -> invokeConflict(conflict, o));
        apiHandler.getLoader().observe(viewLifecycleOwner, (o) -> invokeLoading(loading, o));
    }

    /**
     * Each invoke helper forwards the emitted value to its callback; the observer ignores the
     * callback's return value.
     */
    private static final Object invokeRetry(Function1 function, Object value) {
        return function.invoke(value);
    }

    private static final Object invokeError(Function1 function, Object value) {
        return function.invoke(value);
    }

    private static final Object invokeConflict(Function1 function, Object value) {
        return function.invoke(value);
    }

    private static final Object invokeLoading(Function1 function, Object value) {
        return function.invoke(value);
    }
}
