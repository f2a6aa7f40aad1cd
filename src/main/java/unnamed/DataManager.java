/*
 * Process-wide holder for four repositories. Each is built with the application context and one
 * shared TaskExecutor. getInstance creates the single instance lazily under the class lock, and
 * later calls return it unchanged whatever arguments they pass.
 */
package unnamed;

import android.content.Context;

public class DataManager {

    public static DataManager instance;
    public ow firstRepository;
    public qw secondRepository;
    public y24 thirdRepository;
    public i36 fourthRepository;

    public DataManager(Context context, TaskExecutor executor) {
        // Passing the application context keeps the long-lived repositories from holding a
        // short-lived Context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        firstRepository = new ow(applicationContext, executor);
        secondRepository = new qw(applicationContext, executor);
        thirdRepository = new y24(applicationContext, executor);
        fourthRepository = new i36(applicationContext, executor);
    }

    /**
     * synchronized so that two threads racing on the first call cannot each build a separate
     * instance.
     */
    public static synchronized DataManager getInstance(Context context, TaskExecutor executor) {
        if( instance == null) {
            instance = new DataManager(context, executor);
        }
        return instance;
    }

    public ow getFirstRepository() {
        return firstRepository;
    }

    public qw getSecondRepository() {
        return secondRepository;
    }

    public y24 getThirdRepository() {
        return thirdRepository;
    }

    public i36 getFourthRepository() {
        return fourthRepository;
    }

}
