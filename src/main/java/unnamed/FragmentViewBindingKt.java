package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of a fragment's view, made by the view binder from the fragment on first read and
 * released, after onViewDestroyed, when the view is destroyed.
 */
public final class FragmentViewBindingKt {
    private FragmentViewBindingKt() {
    }

    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(
            F fragment, Function1<? super F, ? extends T> viewBinder, Function1<? super T, Unit> onViewDestroyed) {
        return FragmentViewBindings.viewBindingFragmentWithCallbacks(fragment, viewBinder, onViewDestroyed);
    }
}
