/*
 * Abstract entry point for enqueuing work: the static methods forward to WorkManagerImpl, and
 * subclasses implement the list-based enqueue methods.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Configuration;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkManager {
    public abstract Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy workPolicy, List<OneTimeWorkRequest> works);

    public abstract Operation enqueue(List<? extends WorkRequest> requests);

    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    public static void initialize(Context context, Configuration configuration) {
        WorkManagerImpl.initialize(context, configuration);
    }

    public final Operation enqueue(WorkRequest work) {
        // A single request is wrapped in a one-element immutable list and handled by the list
        // version.
        return enqueue(Collections.singletonList(work));
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        // Unique work is wrapped the same way, so subclasses handle only the list form.
        return enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, Collections.singletonList(work));
    }
}
