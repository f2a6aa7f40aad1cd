package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Binding of a fragment's view as a BindingDelegate field.
 */
public final class FragmentBindings {
    private FragmentBindings() {
    }

    public static <F extends Fragment, T extends ViewBinding> BindingDelegate<F, T> viewBinding(
            F fragment, Function1<? super F, ? extends T> viewBinder, Function1<? super T, Unit> onViewDestroyed) {
        final ViewBindingProperty<F, T> property =
                FragmentViewBindings.viewBindingFragmentWithCallbacks(fragment, viewBinder, onViewDestroyed);
        return new BindingDelegate<F, T>() {
            @Override
            public T getValue(F thisRef, KProperty<?> kProperty) {
                return property.getValue(thisRef, kProperty);
            }

            @Override
            public void clear() {
                property.clear();
            }
        };
    }
}
