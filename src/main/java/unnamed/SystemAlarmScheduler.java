/*
 * Scheduler that hands each work item to the system alarm service by starting it with a command
 * intent built from the item's id. cancel starts the service with another intent built from the
 * work spec id. The scheduler reports limited scheduling slots.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.CommandHandler;

public class SystemAlarmScheduler implements Scheduler {
   public static final String TAG = WorkLogger.tagWithPrefix("SystemAlarmScheduler");
   public final Context mContext;

   public SystemAlarmScheduler(Context context) {
      // The application context keeps the scheduler from holding a shorter-lived context.
      this.mContext = context.getApplicationContext();
   }

   public final void scheduleWork(UserState userState) {
      WorkLogger.get().debug(TAG, String.format("Scheduling work with workSpecId %s", userState.id));
      Intent intent = CommandHandler.f(this.mContext, userState.id);
      this.mContext.startService(intent);
   }

   @Override
   public void cancel(String workSpecId) {
      Intent intent = CommandHandler.g(this.mContext, workSpecId);
      this.mContext.startService(intent);
   }

   @Override
   public void schedule(UserState... userStates) {
      UserState[] states = userStates;
      int count = userStates.length;

      // Items are handed over one at a time in array order; an empty array starts nothing.
      for(int i = 0; i < count; ++i) {
         this.scheduleWork(states[i]);
      }

   }

   @Override
   public boolean hasLimitedSchedulingSlots() {
      // Always reports limited slots, for every call.
      return true;
   }
}
