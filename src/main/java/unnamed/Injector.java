package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Sets a fragment's injected fields from the object graph, through the nearest
 * HasAndroidInjector (a parent fragment, the activity, or the application).
 */
public final class Injector {
    private Injector() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
