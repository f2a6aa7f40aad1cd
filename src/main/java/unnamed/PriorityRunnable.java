package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Sets the calling thread to default priority before running. The change stays on the
        // thread after run returns.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
