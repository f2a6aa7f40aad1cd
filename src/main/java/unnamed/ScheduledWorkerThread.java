/*
 * Worker thread for TaskScheduler that drains a shared BlockingQueue of ScheduledTask objects. It
 * first takes a permit from the scheduler's semaphore, then runs tasks one at a time, lowering its
 * priority for tasks not marked highPriority. When the queue is empty it waits up to 30 seconds on
 * its own lock, which notifyWorker wakes. It then either resumes or stops, deciding under the
 * scheduler's lock. Stopping goes through quit, which returns the permit and clears the
 * scheduler's reference to this thread.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class ScheduledWorkerThread extends Thread {
    /**
     * Read and written under the scheduler's lock; it makes quit take effect only once even though
     * run can reach quit twice.
     */
    public boolean quit = false;
    public final Object lock = new Object();
    public final BlockingQueue<ScheduledTask<?>> taskQueue;
    public final TaskScheduler scheduler;

    public ScheduledWorkerThread(TaskScheduler scheduler2, String threadName, BlockingQueue<ScheduledTask<?>> taskQueue2) {
        this.scheduler = scheduler2;
        Checks.checkNotNull(threadName);
        Checks.checkNotNull(taskQueue2);
        this.taskQueue = taskQueue2;
        setName(threadName);
    }

    public final void notifyWorker() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Only the first call has any effect. It releases the semaphore permit so another worker can
     * start and wakes threads waiting on the scheduler lock. It also detaches this thread from
     * whichever scheduler slot, worker or network worker, holds it. Later calls do nothing.
     */
    public final void quit() {
        synchronized (TaskScheduler.getLock(this.scheduler)) {
            if (!this.quit) {
                TaskScheduler.getSemaphore(this.scheduler).release();
                TaskScheduler.getLock(this.scheduler).notifyAll();
                if (this == TaskScheduler.getWorker(this.scheduler)) {
                    TaskScheduler.setWorker(this.scheduler, null);
                } else if (this == TaskScheduler.getNetworkWorker(this.scheduler)) {
                    TaskScheduler.setNetworkWorker(this.scheduler, null);
                } else {
                    this.scheduler.app.getLogger().getWarning().log("Current scheduler thread is neither worker nor network");
                }
                this.quit = true;
            }
        }
    }

    public final void logInterrupt(InterruptedException thrown) {
        this.scheduler.app.getLogger().getError().log(String.valueOf(getName()).concat(" was interrupted"), thrown);
    }

    public final void run() {
        boolean z = false;
        // Keeps retrying acquire after each interrupt, so the thread never reaches the task loop
        // without holding a permit; interrupts are only logged.
        while (!z) {
            try {
                TaskScheduler.getSemaphore(this.scheduler).acquire();
                z = true;
            } catch (InterruptedException e) {
                logInterrupt(e);
            }
        }
        try {
            // The starting priority is remembered so highPriority tasks run at it; other tasks run
            // at 10, Android's background priority.
            int normalPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask<?> task = this.taskQueue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.highPriority ? normalPriority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Checking the queue again while holding lock means a producer that adds a
                        // task and then calls notifyWorker cannot lose its notify between this
                        // check and the wait.
                        if (this.taskQueue.peek() == null) {
                            TaskScheduler.onWorkerIdle(this.scheduler);
                            // Wait up to 30 seconds for new work before checking whether to stop
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterrupt(e2);
                            }
                        }
                    }
                    synchronized (TaskScheduler.getLock(this.scheduler)) {
                        // If a task arrived during the wait, the loop goes back to poll. Otherwise
                        // the thread exits, calling quit here only when RELEASE_IDLE_WORKER is
                        // set.
                        if (this.taskQueue.peek() == null) {
                            if (this.scheduler.app.getConfig().getBoolean(null, ConfigFlags.RELEASE_IDLE_WORKER)) {
                                quit();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on every exit, including when a task throws, so the permit is returned and the
            // scheduler slot cleared; a repeated call is absorbed by the quit flag.
            quit();
        }
    }
}
