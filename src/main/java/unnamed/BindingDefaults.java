package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks for view-binding delegates: these do nothing when the binding is released.
 */
public final class BindingDefaults {
    private BindingDefaults() {
    }

    public static <T extends ViewBinding> Function1<T, Unit> noOp() {
        return binding -> Unit.INSTANCE;
    }

    public static <T extends ViewBinding> Function1<T, Unit> emptyCallback() {
        return binding -> Unit.INSTANCE;
    }
}
