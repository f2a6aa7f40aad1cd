/*
 * Reduces an observable sequence into one mutable container and emits that container as a single
 * result. Each subscription gets a new container from the supplier. A subscriber then hands every
 * item, together with that container, to the collector, and delivers the container downstream on
 * completion. The same source, supplier and collector can also be exposed as an observable through
 * supply.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CollectSingle<T, U> extends Single<U> implements DeferredSupplier<U> {
   public final ObservableSource<T> source;
   public final Callable<? extends U> initialSupplier;
   public final BiConsumer<? super U, ? super T> collector;

   public CollectSingle(ObservableSource<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
      this.source = source;
      this.initialSupplier = initialSupplier;
      this.collector = collector;
   }

   @Override
   public void subscribeActual(SingleObserver<? super U> observer) {
      Object initialValue;
      try {
         // A throwing or null supplier ends the subscription with an error before the source is
         // subscribed.
         initialValue = ObjectHelper.requireNonNull(this.initialSupplier.call(), "The initialSupplier returned a null value");
      } catch (Throwable e) {
         EmptyDisposable.error(e, observer);
         return;
      }

      this.source.subscribe(new CollectSingle.CollectSubscriber(observer, initialValue, this.collector));
   }

   @Override
   public Observable<U> supply() {
      return RxJavaPlugins.onAssembly(new ObservableCollect<>(this.source, this.initialSupplier, this.collector));
   }

   public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {
      public final SingleObserver<? super U> downstream;
      public final BiConsumer<? super U, ? super T> collector;
      /**
       * One container instance receives every item through the collector and is never replaced.
       */
      public final U value;
      public Disposable upstream;
      /**
       * Set by the first terminal event; later items are ignored, and a second error goes to the
       * global plugin handler instead of downstream.
       */
      public boolean done;

      public CollectSubscriber(SingleObserver<? super U> downstream, U value, BiConsumer<? super U, ? super T> collector) {
         this.downstream = downstream;
         this.collector = collector;
         this.value = value;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second subscription; upstream is stored before downstream can call
         // dispose.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T item) {
         if (!this.done) {
            try {
               this.collector.accept(this.value, item);
            } catch (Throwable e) {
               // Upstream is disposed first so no more items arrive, then onError marks the
               // subscriber done.
               this.upstream.dispose();
               this.onError(e);
            }

         }
      }

      @Override
      public void onError(Throwable error) {
         if (this.done) {
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }
      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            // Example: items 1, 2, 3 with an empty-list supplier and an add collector give
            // onSuccess([1, 2, 3]); an empty source gives the untouched initial container.
            this.downstream.onSuccess(this.value);
         }
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }
   }
}
