package unnamed;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of an activity's content, made by the view binder on first read and kept until the
 * activity is destroyed.
 */
public final class ActivityViewBindingKt {
    private ActivityViewBindingKt() {
    }

    public static <A extends ComponentActivity, T extends ViewBinding> ViewBindingProperty<A, T> viewBinding(
            A activity, Function1<? super T, Unit> onViewDestroyed, Function1<? super A, ? extends T> viewBinder) {
        return ActivityViewBindings.viewBindingActivityWithCallbacks(activity, onViewDestroyed, viewBinder);
    }
}
