package unnamed;

public final class QueueDrainHelper {

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> SimpleQueue<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            return new UnboundedQueue((-capacityHint));
        }
        return new BoundedQueue(capacityHint);
    }

    /**
     * Check whether the delayError flag is set and test if the queue is empty, disposing the
     * upstream and the queue as well.
     * @param d true if the source has terminated
     * @param empty set to true if the queue is empty
     * @param a the observer to emit the errors to
     * @param delayError true if errors are delayed until the queue is empty
     * @param <T> the queued type
     * @return true if cancelled or if a terminal state has been reached and error or complete emitted
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty,
                                                 Observer<?> a, boolean delayError, SimpleQueue<?> q, Disposable disposable, DrainController<T, U> qd) {
        // Cancellation wins over every other state and discards queued items.
        if (qd.isCancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        }

        if (d) {
            // With delayed errors, terminate only once done and drained, then signal the stored
            // error or completion.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.getError();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delay an error is signalled at once, dropping items still queued.
                Throwable err = qd.getError();
                if (err != null) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onError(err);
                    return true;
                } else
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    public static <T, U> void drainLoop(PlainQueue<T> q, Observer<? super U> a, boolean delayError, Disposable disposable, DrainController<T, U> qd) {
        // Counts work requests; leave subtracts those handled and returns any that arrived
        // meanwhile.
        int missed = 1;

        for (; ; ) {
            if (checkTerminated(qd.isDone(), q.isEmpty(), a, delayError, q, disposable, qd)) {
                return;
            }

            for (; ; ) {
                // done is read before polling. It is set after the last item is queued, so done
                // plus an empty poll means no item was missed.
                boolean d = qd.isDone();
                T v = q.poll();

                boolean empty = v == null;

                if (checkTerminated(d, empty, a, delayError, q, disposable, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.accept(a, v);
            }

            // Zero means no new work arrived while draining, so the loop exits; otherwise it
            // drains again.
            missed = qd.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
