package unnamed;

import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

/**
 * A view-binding delegate held in a field and read with getValue.
 */
public interface BindingDelegate<R, T extends ViewBinding> extends ViewBindingProperty<R, T> {
}
