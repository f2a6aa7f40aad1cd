package unnamed;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Sets an activity's injected fields from the application's object graph.
 */
public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    public static void initialize(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
