package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks for view-binding delegates: this one does nothing when the binding is released.
 */
public final class ViewBindingDefaults {
    private ViewBindingDefaults() {
    }

    public static <T extends ViewBinding> Function1<T, Unit> defaultInitializer() {
        return binding -> Unit.INSTANCE;
    }
}
