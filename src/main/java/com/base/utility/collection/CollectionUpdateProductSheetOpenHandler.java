package com.base.utility.collection;

import unnamed.LifecycleObserver;

public final class CollectionUpdateProductSheetOpenHandler implements LifecycleObserver {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final CollectionUpdateProductSheetOpenHandler INSTANCE = new CollectionUpdateProductSheetOpenHandler();

    private CollectionUpdateProductSheetOpenHandler() {}
}
