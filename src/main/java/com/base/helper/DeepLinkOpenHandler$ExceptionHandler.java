/*
 * Registers itself as a coroutine exception handler and discards every exception it receives, so a
 * coroutine failing under this context ends silently instead of reaching the default handler.
 */
package com.base.helper;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class DeepLinkOpenHandler$ExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    /**
     * The key must be CoroutineExceptionHandler.Key so that coroutines find this element when they
     * look up the exception handler in their context.
     */
    public DeepLinkOpenHandler$ExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // Exceptions are intentionally ignored
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {}
}
