package com.rallemex.rallemex.ui.contents;

import androidx.lifecycle.ViewModelStore;

import unnamed.me3;
import unnamed.uw6;
import unnamed.xj2;

/**
 * Calls ownerProducer on every call and caches no store. The owner must be a uw6, or the cast
 * throws.
 */
public final class ViewModelStoreProvider
extends me3<ViewModelStore>
implements xj2<ViewModelStore> {
    public final xj2 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((uw6)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(xj2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
