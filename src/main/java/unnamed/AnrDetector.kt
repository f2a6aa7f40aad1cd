/*
 * Polls the system every 500 ms on one background thread for a not-responding error state owned by
 * this process's uid, and sends a report built from the short error message and the main thread's
 * stack. startMonitoring schedules the private task, which gets the ActivityManager from AppHolder
 * and passes it to reportAnr; reportAnr can also be called directly. Both paths share
 * lastAnrMessage, which suppresses repeated reports of the same stack. Each entry point first
 * checks CrashGuard.isDisabled and hands caught throwables to CrashGuard.report.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrDetector {
    private val uid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun startMonitoring() {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) {
            return
        }

        try {
            // Initial delay 0, so the first check runs at once, then every 500 ms.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.report(t, AnrDetector::class.java)
        }
    }

    /**
     * Stack text of the last report sent; starts empty and changes only when a report is actually
     * sent.
     */
    private var lastAnrMessage = ""

    // Reports the main thread's stack once for each new ANR of this process
    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) return
        try {
            am?.processesInErrorState?.forEach { processError ->
                if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                                processError.uid == uid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stack = ThreadInfo.stack(mainThread)

                    // A hang seen on many polls yields one report, because each later poll
                    // captures the same stack and is skipped here.
                    if (stack != lastAnrMessage) {
                        // If the thread check fails, nothing is remembered, so the same stack is
                        // re-examined on the next poll.
                        if (ThreadInfo.isAppThread(mainThread)) {
                            lastAnrMessage = stack
                            AnrReport.create(processError.shortMsg, stack).send()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.report(t, AnrDetector::class.java)
        }
    }

    private val checkTask: Runnable = AnrCheckTask
    private object AnrCheckTask : Runnable {
            override fun run() {
            if (CrashGuard.isDisabled(this)) return
            try {
                val am = AppHolder.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                reportAnr(am)
            } catch (_: Exception) {
            } catch (t: Throwable) {
                CrashGuard.report(t, this)
            }
        }
    }
}
