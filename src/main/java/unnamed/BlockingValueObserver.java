/*
 * onNext keeps the latest value; onError drops it, stores the throwable, and counts down.
 */
package unnamed;

public final class BlockingValueObserver<T> extends k00<T> {

    @Override
    public void onError(Throwable throwable) {
        a = null;
        this.b = throwable;
        countDown();
    }
    @Override
    public void onNext(T payload) {
        a = payload;
    }

}
