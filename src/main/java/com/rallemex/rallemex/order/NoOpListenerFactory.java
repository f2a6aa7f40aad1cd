package com.rallemex.rallemex.order;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplier for the fragment's lazy sub-reason listener. Each call builds a fresh listener.
 */
public final class NoOpListenerFactory extends Lambda implements Function0<NoOpItemSelectedListener> {
    public static final NoOpListenerFactory INSTANCE = new NoOpListenerFactory();

    public NoOpListenerFactory() {
        super(0);
    }

    @Override
    public final NoOpItemSelectedListener invoke() {
        return new NoOpItemSelectedListener();
    }

}
