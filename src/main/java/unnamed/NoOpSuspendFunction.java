/*
 * Shared suspend-function instance that ignores its argument and continuation and returns Unit at
 * once, without suspending.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpSuspendFunction implements SuspendFunction<Object> {
    public static final NoOpSuspendFunction INSTANCE = new NoOpSuspendFunction();

    @Override
    public Object invoke(Object obj, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
