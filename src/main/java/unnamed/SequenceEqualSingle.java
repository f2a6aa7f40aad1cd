/*
 * Emits one Boolean that says whether two sources produce items that match pairwise under the
 * Comparer and that are equal in count. subscribeActual builds a coordinator, hands it downstream
 * as the Disposable, and then subscribes one inner observer to each source. Each inner observer
 * buffers items in its own queue and calls drain. drain uses the AtomicInteger work counter so
 * only one thread compares pairs at a time, and it keeps each side's current head in v1 and v2.
 * The first error, mismatch, or finish of both sources ends the run and disposes both upstreams.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualSingle<T> extends Single<Boolean> {
  public final ObservableSource<? extends T> first;
  public final ObservableSource<? extends T> second;
  public final Comparer<? super T, ? super T> comparer;
  public final int bufferSize;

  public SequenceEqualSingle(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                             Comparer<? super T, ? super T> comparer, int bufferSize) {
    this.first = first;
    this.second = second;
    this.comparer = comparer;
    this.bufferSize = bufferSize;
  }

  @Override
  public void subscribeActual(Observer<? super Boolean> downstream) {
    SequenceEqualCoordinator<T> coordinator = new SequenceEqualCoordinator<>(downstream, bufferSize, first, second, comparer);
    // onSubscribe runs before subscribe, so downstream can dispose the coordinator before either
    // source starts emitting.
    downstream.onSubscribe(coordinator);
    coordinator.subscribe();
  }

  public static final class SequenceEqualInner<T> implements Observer<T> {
    public final SequenceEqualCoordinator<T> parent;
    public final int index;

    public final SimpleQueue<T> queue;

    /**
     * done is volatile so drain, possibly on another thread, sees it. error is written before
     * done, so a reader that sees done also sees the error.
     */
    public volatile boolean done;
    public Throwable error;

    public SequenceEqualInner(SequenceEqualCoordinator<T> parent, int index, int bufferSize) {
      this.parent = parent;
      this.index = index;
      this.queue = new SimpleQueue<>(bufferSize);
    }

    @Override
    public void onNext(T value) {
      queue.offer(value);
      parent.drain();
    }

    @Override
    public void onError(Throwable e) {
      error = e;
      done = true;
      parent.drain();
    }

    @Override
    public void onComplete() {
      done = true;
      parent.drain();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Stores each upstream Disposable in the slot for its index, so dispose and clearQueues can
      // cancel both sources.
      parent.setResource(d, index);
    }
  }

  public static final class SequenceEqualCoordinator<T> extends AtomicInteger implements Disposable {

    private static final long serialVersionUID = -6178010334400373240L;
    public final Observer<? super Boolean> observer;
    public final Comparer<? super T, ? super T> comparerFunction;
    public final SequenceEqualInner<T>[] subscribers;
    public final CompositeDisposable resources;
    public final ObservableSource<? extends T> firstSource;
    public final ObservableSource<? extends T> secondSource;
    public volatile boolean cancelled;
    /**
     * Holds the head item polled from each queue but not yet compared. It is kept across drain
     * passes so a lone item can wait for its partner.
     */
    public T v1;
    public T v2;

    public SequenceEqualCoordinator(Observer<? super Boolean> observer, int bufferSize, ObservableSource<? extends T> firstSource,
                                    ObservableSource<? extends T> secondSource, Comparer<? super T, ? super T> comparerFunction) {
      this.observer = observer;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.comparerFunction = comparerFunction;
      @SuppressWarnings("unchecked")
      SequenceEqualInner<T>[] as = new SequenceEqualInner[2];
      as[0] = new SequenceEqualInner<>(this, 0, bufferSize);
      as[1] = new SequenceEqualInner<>(this, 1, bufferSize);
      this.subscribers = as;
      this.resources = new CompositeDisposable(2);
    }

    public void subscribe() {
      SequenceEqualInner<T>[] as = subscribers;
      firstSource.subscribe(as[0]);
      secondSource.subscribe(as[1]);
    }

    @Override
    public void dispose() {
      if (!cancelled) {
        cancelled = true;
        resources.dispose();
        // The queues are cleared here only when no drain is running. Otherwise the running drain
        // sees cancelled and clears them itself.
        if (getAndIncrement() == 0) {
          SequenceEqualInner<T>[] as = subscribers;
          as[0].queue.clear();
          as[1].queue.clear();
        }
      }
    }

    public void drain() {
      // Work-in-progress guard: a caller that finds the counter nonzero only increments it and
      // leaves, and the active drain loops again to cover the missed signals.
      if (getAndIncrement() != 0) {
        return;
      }

      int missed = 1;
      final SequenceEqualInner<T>[] as = subscribers;
      final SequenceEqualInner<T> s1 = as[0];
      final SimpleQueue<T> q1 = s1.queue;
      final SequenceEqualInner<T> s2 = as[1];
      final SimpleQueue<T> q2 = s2.queue;

      for (;;) {
        for (;;) {
          if (cancelled) {
            q1.clear();
            q2.clear();
            return;
          }

          // Errors are checked before items, so an error ends the run even while items are still
          // queued.
          boolean d1 = s1.done;
          if (d1) {
            Throwable e1 = s1.error;
            if (e1 != null) {
              clearQueues(q1, q2);
              observer.onError(e1);
              return;
            }
          }

          boolean d2 = s2.done;
          if (d2) {
            Throwable e2 = s2.error;
            if (e2 != null) {
              clearQueues(q1, q2);
              observer.onError(e2);
              return;
            }
          }

          if (v1 == null) {
            v1 = q1.poll();
          }
          boolean e1 = v1 == null;

          if (v2 == null) {
            v2 = q2.poll();
          }
          boolean e2 = v2 == null;

          // Both sides done and both empty means every pair matched. For example, A,B against A,B
          // leaves v1 and v2 null after two pairs, so true is emitted.
          if (d1 && d2 && e1 && e2) {
            observer.onNext(true);
            observer.onComplete();
            return;
          }
          // Both sides done with an item left on only one side means the lengths differ. For
          // example, A,B,C against A,B leaves C in v1, so false is emitted.
          if (d1 && d2 && (e1 != e2)) {
            clearQueues(q1, q2);
            observer.onNext(false);
            observer.onComplete();
            return;
          }

          if (!e1 && !e2) {
            boolean c;

            try {
              c = comparerFunction.test(v1, v2);
            } catch (Throwable ex) {
              // throwIfFatal rethrows fatal errors. Any other comparer failure stops both sources
              // and goes downstream as onError.
              Exceptions.throwIfFatal(ex);
              clearQueues(q1, q2);
              observer.onError(ex);
              return;
            }

            if (!c) {
              clearQueues(q1, q2);
              observer.onNext(false);
              observer.onComplete();
              return;
            }

            // Clearing both heads lets the next pass poll the following pair.
            v1 = null;
            v2 = null;
          }

          // A pair can only be compared when both heads are present, so the loop stops here and
          // waits for more input when either side is empty.
          if (e1 || e2) {
            break;
          }
        }

        // Subtracts the signals just handled. A nonzero result means new signals arrived during
        // the pass, so the outer loop runs again.
        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    public void clearQueues(SimpleQueue<T> s1, SimpleQueue<T> s2) {
      // Setting cancelled makes later drain passes clear the queues and return, and makes dispose
      // do nothing.
      cancelled = true;
      resources.dispose();
      s1.clear();
      s2.clear();
    }

    public boolean setResource(Disposable d, int index) {
      return resources.setResource(index, d);
    }
  }
}
