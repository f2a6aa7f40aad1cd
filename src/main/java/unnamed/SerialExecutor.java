package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time on the given executor.
 */
public class SerialExecutor implements Executor {
    public final Executor executor;
    /**
     * Wraps a task so that the next one is scheduled when it ends.
     */
    public static class Task implements Runnable {
        public final SerialExecutor owner;
        public final Runnable runnable;

        public Task(SerialExecutor owner, Runnable runnable) {
            this.owner = owner;
            this.runnable = runnable;
        }

        /**
         * The finally block schedules the next task even when this one throws. Without it, active
         * would stay set and the queue would stall.
         */
        public void run() {
            try {
                runnable.run();
            } finally {
                owner.scheduleNext();
            }
        }
    }

    public final ArrayDeque<Task> tasks;
    public volatile Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = (new ArrayDeque<>());
        this.lock = new Object();
    }

    /**
     * Counts only queued tasks. The task currently running is not included.
     */
    public boolean hasPendingTasks() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    /**
     * set next task to active if there is and schedule it to executor
     */
    public void scheduleNext() {
        // there will only be at most one task running
        synchronized (lock) {
            // active becomes the polled task, or null when the queue is empty. A null active lets
            // the next execute start work at once.
            if ((active = tasks.poll()) != null) {
                this.executor.execute(active);
            }
        }
    }

    /**
     * push this task to a queue, run next task will continue
     *
     * @param r The runnable task
     */
    public void execute(Runnable r) {
        synchronized (lock) {
            tasks.add(new Task(this, r));
            // run next active
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
