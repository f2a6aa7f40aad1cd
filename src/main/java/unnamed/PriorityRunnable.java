package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Sets the calling thread to the requested priority before running. The change stays on the
        // thread after run returns.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
