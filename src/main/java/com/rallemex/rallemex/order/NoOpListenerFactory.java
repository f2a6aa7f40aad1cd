/*
 * Zero-argument function that builds a new NoOpItemSelectedListener. The refund fragment hands the
 * shared INSTANCE to a lazy delegate, so each fragment creates the listener once, on first use.
 */
package com.rallemex.rallemex.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpListenerFactory extends Lambda<NoOpItemSelectedListener> implements Function0<NoOpItemSelectedListener> {
    public static final NoOpListenerFactory INSTANCE = new NoOpListenerFactory();

    public NoOpListenerFactory() {
        super(0);
    }

    @Override
    public final NoOpItemSelectedListener invoke() {
        return new NoOpItemSelectedListener();
    }

}
