/*
 * Builds coroutines from a scope and runs blocks in a changed context. async and asyncCoroutine
 * merge the scope's context with the given one, pick a lazy or eager coroutine by the start mode,
 * and start it with the block. The $default variants fill in omitted arguments from a bit mask.
 * withCoroutineContext compares the merged context with the caller's and takes one of three paths:
 * same context, same interceptor, or a different interceptor that requires dispatch.
 */
package unnamed;

public final class CoroutineBuilders {
    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext($this$async, context);
        // In lazy mode the block is kept inside the coroutine; otherwise the coroutine gets only
        // the context and an active flag, and the block reaches it through start.
        DeferredCoroutine coroutine = start.isLazy() ? new LazyDeferredCoroutine(newContext, block) : new DeferredCoroutine(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static Deferred async$default(CoroutineScope this_, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int n, Object object) {
        // Bit 0 means the context was omitted and falls back to the empty context; bit 1 means
        // start was omitted and falls back to DEFAULT. For example, mask 3 replaces both. The last
        // parameter is never read.
        if ((n & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((n & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersFacade.async(this_, coroutineContext, coroutineStart, function2);
    }

    public static final Job asyncCoroutine(CoroutineScope $this$asyncCoroutine, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext($this$asyncCoroutine, context);
        // Same lazy or eager choice as async, but it builds a Job that yields no value.
        AbstractCoroutine coroutine = start.isLazy() ? new LazyJobCoroutine(newContext, block) : new JobCoroutine(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static Job asyncCoroutine$default(CoroutineScope this_, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int n, Object object) {
        // Same mask rules as async$default.
        if ((n & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((n & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersFacade.asyncCoroutine(this_, coroutineContext, coroutineStart, function2);
    }

    public static final <T> Object withCoroutineContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> function2, Continuation<? super T> continuation) {
        Object undispatched;
        CoroutineContext oldContext = continuation.getContext();
        // plus merges the two contexts, and elements of the given context replace same-keyed
        // elements of the old one.
        CoroutineContext newContext = oldContext.plus(context);
        ContextChecks.checkContext(newContext);
        // This is reference identity only; an equal but distinct context takes one of the other
        // two paths.
        if (newContext == oldContext) {
            DirectContinuation directContinuation = new DirectContinuation(newContext, continuation);
            undispatched = Undispatched.startUndispatchedOrReturn(directContinuation, directContinuation, function2);
        } else {
            Interceptors.Key key = Interceptors.KEY;
            // Same interceptor: run undispatched with the new thread context
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                UndispatchedWithThreadContext undispatchedWithThreadContext = new UndispatchedWithThreadContext(newContext, continuation);
                // The returned value is the previous thread state, and the finally block hands it
                // back even if the block throws.
                Object object = ThreadContext.updateThreadContext(newContext, null);
                try {
                    undispatched = Undispatched.startUndispatchedOrReturn(undispatchedWithThreadContext, undispatchedWithThreadContext, function2);
                }
                finally {
                    ThreadContext.restoreThreadContext(newContext, object);
                }
            } else {
                // A different interceptor means the block must run on another dispatcher. The
                // caller gets either the result or the suspension marker from awaitResult.
                ContextSwitchCoroutine coroutine = new ContextSwitchCoroutine(newContext, continuation);
                // Mask 4 leaves the third optional argument at its default.
                CancellableKt.startCoroutineCancellable$default(function2, coroutine, coroutine, null, 4, null);
                undispatched = coroutine.awaitResult();
            }
        }
        // COROUTINE_SUSPENDED means the result will arrive later through the continuation, and the
        // probe is told only in that case.
        if (undispatched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return undispatched;
    }
}
