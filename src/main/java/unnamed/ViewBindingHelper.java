package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helpers of the view-binding delegates: callbacks that do nothing when the binding is released,
 * and the content view of an activity.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    /**
     * The root of the activity's content.
     */
    public static View findRootView(Activity activity) {
        return UtilsKt.findRootView(activity);
    }
}
