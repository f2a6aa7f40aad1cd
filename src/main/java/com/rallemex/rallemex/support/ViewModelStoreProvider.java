/*
 * Function0 that asks its producer for an owner and returns that owner's ViewModelStore.
 * createViewModelLazy in SupportDetailFragment calls it when the view model is first needed. The
 * owner is fetched anew on each call, not cached.
 */
package com.rallemex.rallemex.support;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer$$inlined = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer$$inlined.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public final Function0 ownerProducer$$inlined;
}
