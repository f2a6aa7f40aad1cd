/*
 * Resolves a ViewModelStore on demand by invoking the owner producer on each call and casting the
 * result; a producer that returns something other than a ViewModelStoreOwner fails with
 * ClassCastException.
 */
package com.rallemex.rallemex.ui.contents;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
