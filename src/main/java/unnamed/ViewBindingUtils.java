package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks for view-binding delegates.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends ViewBinding> Function1<T, Unit> emptyCallback() {
        return binding -> Unit.INSTANCE;
    }
}
