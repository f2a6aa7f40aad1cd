/*
 * A latch with a count of one that records a single value, an error or completion, so a caller can
 * block in blockingGet until one of them arrives. cancel and onSubscribe share the cancelled flag
 * and the stored disposable.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber<T> extends CountDownLatch implements ValueObserver<T>, Subscription, SingleObserver<T> {
    public Throwable error;
    public volatile boolean cancelled;
    public Disposable subscription;
    public T value;

    public BlockingSubscriber() {
        super(1);
    }

    public final void cancel() {
        this.cancelled = true;
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.subscription = disposable;
        // A cancel that arrived before the subscription is applied here, because cancel had no
        // disposable to dispose at that time.
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        countDown();
    }

    public final T blockingGet() {
        // Waiting is skipped when the latch has already been counted down. If the wait is
        // interrupted, the upstream is cancelled before the exception is wrapped and rethrown.
        if (getCount() != 0) {
            try {
                BlockingChecks.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        // An error takes precedence over a value, and completion without a value returns null.
        Throwable th2 = this.error;
        if (th2 == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th2);
    }
}
