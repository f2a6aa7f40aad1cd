/*
 * Base for a coroutine that serves as its own continuation and its own scope. The constructor can
 * link it to the Job found in the parent context, then builds its context from the parent context
 * plus itself. resumeWith turns a result into a completion state and hands it to the completing
 * logic of CoroutineBase. When that state settles, onCompletionResult runs. onResume later sends
 * an exceptional state to onCompletionFailure and any other state to onCompletionSuccess, which
 * subclasses override. Exceptions go to the context's exception handling.
 */
package unnamed;

/**
 * Corutina abstracta
 * */
public abstract class AbstractCoroutine<T> extends CoroutineBase implements Continuation<T>,
        CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob,
                             boolean active) {

        super(active);
        if (initParentJob) {
            this.initParentJob(parentContext.get(Job.Key));
        }

        // This runs after the optional parent link. The stored context is the parent's elements
        // plus this coroutine, and both getContext and getCoroutineContext return it.
        this.context = parentContext.plus(this);

    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public String nameWithContext() {
        String coroutineName = CoroutineNames.nameOf(context);
        // For a context named io the result is "io": followed by the base name. With no name, only
        // the base name is returned.
        return coroutineName == null ? super.nameWithContext() : "\"" + coroutineName + "\":" +
                super.nameWithContext();
    }

    @Override
    public final void handleException(Throwable exception) {
        CoroutineExceptions.handleException(this.context, exception);
    }

    @Override
    public String cancelledMessage() {
        return DebugStrings.classSimpleName(this) + " was cancelled";
    }

    @Override
    public final void onResume(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionally = (CompletedExceptionally) state;
            this.onCompletionFailure(exceptionally.cause, exceptionally.isHandled());
        } else {
            this.onCompletionSuccess((T) state);
        }

    }

    public void onCompletionSuccess(T value) {
    }

    public void onCompletionFailure(Throwable cause, boolean handled) {
    }

    public void onCompletionResult(Object state) {
        this.afterCompletion(state);
    }

    public final <R> void startCoroutine(CoroutineStart start, R receiver,
                                         Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {

        start.invoke(block, receiver, this);
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = this.tryMakeCompleting(CompletionStates.toState(result, null,
                1, null));
        // UNDEFINED marks a state that did not settle during this call. Only a settled state
        // reaches onCompletionResult.
        if (state != Symbols.UNDEFINED) {
            this.onCompletionResult(state);
        }

    }
}
