package com.rallemex.corev2.ui;

import androidx.lifecycle.ViewModel;

import unnamed.ApiFactory;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base ViewModel that holds subscriptions through attach and disposes them all in onCleared.
 */
public class CSViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ApiFactory.Factory moshi;

    /**
     * Returns the same disposable so a call can be wrapped inline.
     */
    public final Disposable attach(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        this.compositeDisposable.add(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        // Ends every attached subscription once the ViewModel is no longer used.
        this.compositeDisposable.dispose();
        super.onCleared();
    }

    public final void setMoshi(ApiFactory.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "<set-?>");
        this.moshi = factory;
    }

    /**
     * Throws if moshi is read before it is injected or set.
     */
    public final ApiFactory.Factory getMoshi() {
        ApiFactory.Factory factory = this.moshi;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moshi");
        return null;
    }
}
