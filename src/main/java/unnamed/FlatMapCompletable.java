/*
 * Maps each item of an observable source to a completable and subscribes to all of them at once.
 * Downstream completes only after the source and every inner completable have finished. One atomic
 * counter tracks active sources, an error holder collects failures, and a disposable set holds
 * inner subscriptions so dispose can cancel them together. With delayErrors set, errors wait until
 * everything has finished; otherwise the first error cancels all work and goes downstream at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends Completable implements DeferredSupplier<T> {

   public final Function<? super T, ? extends CompletableSource> mapper;

   public final ObservableSource<T> source;

   public final boolean delayErrors;

   public FlatMapCompletable(ObservableSource<T> source,
                             Function<? super T, ? extends CompletableSource> mapper,
                             boolean delayErrors) {
      this.source = source;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
   }

   @Override
   public void h(CompletableObserver s) {

      source.subscribe(new FlatMapMainObserver<T>(s, mapper, delayErrors));
   }

   @Override
   public Observable<T> supply() {
      return RxJavaPlugins.o(new FlatMapCompletableObservable<T>(source, mapper, delayErrors));
   }

   /**
    * Extends AtomicInteger so the object itself is the count of active sources: one for the
    * upstream plus one per inner completable still running.
    */
   public static final class FlatMapMainObserver<T> extends AtomicInteger
      implements Disposable, Observer<T> {

      private static final long serialVersionUID = 8443155186132538303L;

      public final CompletableObserver downstream;

      public final Function<? super T, ? extends CompletableSource> mapper;

      public final CompositeDisposable set;

      public final boolean delayErrors;

      public final AtomicThrowable errors;

      /**
       * Volatile because dispose may run on a different thread from the one delivering onNext.
       */
      public volatile boolean disposed;

      public Disposable upstream;

      public FlatMapMainObserver(CompletableObserver downstream,
                                 Function<? super T, ? extends CompletableSource> mapper,
                                 boolean delayErrors) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.delayErrors = delayErrors;
         this.errors = new AtomicThrowable();
         this.set = new CompositeDisposable();
         // counts the upstream itself as one active source
         this.lazySet(1);
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.j(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T value) {
         CompletableSource c;

         try {
            // A mapper failure disposes the upstream and is then handled like an upstream error.
            c = ObjectHelper.e(mapper.apply(value), "The mapper returned a null CompletableSource");
         } catch (Throwable ex) {
            Exceptions.b(ex);
            upstream.dispose();
            onError(ex);
            return;
         }

         // Counted before subscribing so that an inner completing right away cannot drop the count
         // to zero while the upstream is still active. Example: the count starts at 1, one item
         // raises it to 2, its inner completes and brings it to 1, and upstream completion reaches
         // 0 and completes downstream.
         getAndIncrement();

         InnerObserver inner = new InnerObserver();

         if (!disposed && set.b(inner)) {
            c.subscribe(inner);
         }
      }

      @Override
      public void onError(Throwable e) {
         if (errors.a(e)) {
            if (delayErrors) {
               // Each error retires one source, so the collected error is sent only when the last
               // source finishes.
               if (decrementAndGet() == 0) {
                  Throwable ex = errors.b();
                  downstream.onError(ex);
               }
            } else {
               dispose();
               // Zeroing the count lets only one caller through; later onComplete calls decrement
               // to -1 and never reach zero, so downstream gets at most one terminal signal.
               if (getAndSet(0) > 0) {
                  Throwable ex = errors.b();
                  downstream.onError(ex);
               }
            }
         } else {
            RxJavaPlugins.s(e);
         }
      }

      @Override
      public void onComplete() {
         // Shared by upstream completion and every inner completion; whichever call brings the
         // count to zero sends the collected error if there is one, and otherwise completes.
         if (decrementAndGet() == 0) {
            Throwable ex = errors.b();
            if (ex != null) {
               downstream.onError(ex);
            } else {
               downstream.onComplete();
            }
         }
      }

      @Override
      public void dispose() {
         disposed = true;
         upstream.dispose();
         set.dispose();
      }

      public void innerError(FlatMapMainObserver.InnerObserver inner, Throwable e) {
         set.a(inner);
         onError(e);
      }

      public void innerComplete(FlatMapMainObserver.InnerObserver inner) {
         set.a(inner);
         onComplete();
      }

      public final class InnerObserver
         extends AtomicReference<Disposable>
         implements CompletableObserver, Disposable {

         private static final long serialVersionUID = 8606673141535671828L;

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.h(this, d);
         }

         @Override
         public void onError(Throwable e) {
            innerError(this, e);
         }

         @Override
         public void onComplete() {
            innerComplete(this);
         }

         @Override
         public void dispose() {
            DisposableHelper.a(this);
         }
      }
   }
}
