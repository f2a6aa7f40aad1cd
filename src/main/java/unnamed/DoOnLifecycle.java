/*
 * Operator that passes items through unchanged and wraps each observer so that the given subscribe
 * consumer and dispose action are attached to that subscription.
 */
package unnamed;

public final class DoOnLifecycle<T> extends BaseObservableOperator<T, T> {
   public final ThrowingConsumer<? super Disposable> onSubscribe;
   public final Action onDispose;

   public DoOnLifecycle(Observable<T> upstream, ThrowingConsumer<? super Disposable> onSubscribe, Action onDispose) {
      super(upstream);
      this.onSubscribe = onSubscribe;
      this.onDispose = onDispose;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      // A new wrapper for every subscriber, so the callbacks run per subscription.
      source.subscribe(new DisposableLambdaObserver<>(observer, this.onSubscribe, this.onDispose));
   }
}
