package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The calls presenters have sent and not yet heard back from, each under the callback that waits
 * for it: a finished call is unregistered by its callback, and a screen that goes away cancels or
 * forgets the rest.
 */
public final class PendingCalls {
    private static final PendingCalls INSTANCE = new PendingCalls();

    private final Map<ApiCall<?>, Call2<?>> pending = new LinkedHashMap<>();

    private PendingCalls() {
    }

    public static PendingCalls getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ApiCall<?> callback, Call2<?> call) {
        if (callback != null && call != null) {
            this.pending.put(callback, call);
        }
    }

    public synchronized void unregister(ApiCall<?> callback) {
        this.pending.remove(callback);
    }

    /** Cancels every pending call; their callbacks then hear of the cancellation. */
    public void cancelAll() {
        Call2<?>[] calls;
        synchronized (this) {
            calls = this.pending.values().toArray(new Call2<?>[0]);
            this.pending.clear();
        }
        for (Call2<?> call : calls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
    }

    /** Forgets the pending calls without cancelling them. */
    public synchronized void clear() {
        this.pending.clear();
    }

    public synchronized int size() {
        return this.pending.size();
    }
}
