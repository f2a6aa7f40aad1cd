/*
 * HandlerThread whose Handler is created lazily on the first post; start() must run before then,
 * because the handler needs the thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Сущность, хранящая в себе HandlerThread и его Handler
 */
public class WorkerThread extends HandlerThread {

    public Handler handler;

    public void post(Runnable runnable) {
        ensureHandler();
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long time) {
        ensureHandler();
        handler.postDelayed(runnable, time);
    }

    /**
     * Synchronized so that concurrent first posts create only one Handler.
     */
    public final synchronized void ensureHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
    }

    public WorkerThread(String name) {
        super(name);
    }
}
