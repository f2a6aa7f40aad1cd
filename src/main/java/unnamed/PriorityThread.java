/*
 * Thread that lowers itself to Android background priority before running its Runnable.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {

  public PriorityThread(Runnable r, String name) {
    super(r, name);
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    super.run();
  }
}
