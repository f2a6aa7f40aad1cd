package unnamed;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Wraps an Activity so it can be read back as an Activity or a FragmentActivity.
 */
public class ActivityHost {
    /**
     * The wrapped Activity.
     */
    public final Object activity;

    /**
     * A null activity is rejected by the check below with this message.
     */
    public ActivityHost(@RecentlyNonNull Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public Activity getActivity() {
        return (Activity) this.activity;
    }

    /**
     * Throws ClassCastException unless isFragmentActivity returns true.
     */
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.activity;
    }

    public boolean isFragmentActivity() {
        return this.activity instanceof FragmentActivity;
    }

    /**
     * Always true, because the constructor only ever stores an Activity.
     */
    public final boolean isActivity() {
        return this.activity instanceof Activity;
    }
}
