/*
 * Moves a running WorkManager job into the foreground. setForegroundAsync2 hands the work to the
 * background executor and returns a future at once. The task checks the stored state of the work,
 * registers the foreground details with the ForegroundTracker, then starts the service built from
 * those details.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundStarter {
    public final ForegroundTracker foregroundProcessor;
    public final BackgroundExecutor taskExecutor;
    public final static String TAG = WorkLog.tag("WMFgUpdater");
    public final WorkSpecStore workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundTracker foregroundTracker, BackgroundExecutor backgroundExecutor) {
        this.foregroundProcessor = foregroundTracker;
        this.taskExecutor = backgroundExecutor;
        this.workSpecDao = workDatabase.B();
    }

    @Override
    public PendingResult<Void> setForegroundAsync2(final Context context, final UUID uuid, final ForegroundDetails foregroundDetails) {
        final CompletableWorkFuture future = CompletableWorkFuture.create();
        this.taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cancelled future skips the work but is still completed with null.
                    if (!future.isCancelled()) {
                        String string = uuid.toString();
                        WorkStatus.State state = workSpecDao.getState(string);
                        // No stored state, or a finished state, means the worker has already
                        // returned; the exception reaches the caller through future.fail, not on
                        // the caller's thread.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        foregroundProcessor.startForeground(string, foregroundDetails);
                        context.startService(androidx.work.impl.foreground.a.a(context, string, foregroundDetails));
                    }
                    future.complete(null);
                } catch (Throwable th) {
                    future.fail(th);
                }
            }
        });
        return future;
    }
}
