/*
 * Base ViewModel that collects RxJava subscriptions through attach and disposes them all in
 * onCleared, so none outlive the ViewModel. It also holds a Moshi.Builder that is set by
 * injection.
 */
package com.rallemex.corev2.ui;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public class CSViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Moshi.Builder moshi;

    /**
     * Returns the same disposable so the call can wrap a subscribe expression. Once onCleared has
     * run, CompositeDisposable disposes anything added later at once.
     */
    public final Disposable attach(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        this.compositeDisposable.add(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }

    public final void setMoshi(Moshi.Builder factory) {
        Intrinsics.checkNotNullParameter(factory, "<set-?>");
        this.moshi = factory;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection; the return after that
     * call is never reached.
     */
    public final Moshi.Builder getMoshi() {
        Moshi.Builder factory = this.moshi;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moshi");
        return null;
    }
}
