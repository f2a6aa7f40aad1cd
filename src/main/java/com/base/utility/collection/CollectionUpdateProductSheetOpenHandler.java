/*
 * Singleton lifecycle observer with no event methods, so registering it reacts to no lifecycle
 * events.
 */
package com.base.utility.collection;

import androidx.lifecycle.LifecycleObserver;

public final class CollectionUpdateProductSheetOpenHandler implements LifecycleObserver {
    public static final CollectionUpdateProductSheetOpenHandler INSTANCE = new CollectionUpdateProductSheetOpenHandler();

    private CollectionUpdateProductSheetOpenHandler() {}
}
