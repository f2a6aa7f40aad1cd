package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as lifecycleViewBinding

/**
 * Binding of a fragment's view, built from the view on first read and released when the view is
 * destroyed; [onViewDestroyed] runs with the binding just before it is released.
 */
@JvmName("viewBindingFromView")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    bindingInflater: (View) -> T,
    onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<F, T> =
    lifecycleViewBinding({ fragment: F -> bindingInflater(fragment.requireView()) }, onViewDestroyed)

/**
 * Binding of a fragment, built by [viewBinder] from the fragment on first read and released with
 * the view.
 */
@JvmName("viewBindingFromFragment")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    viewBinder: (F) -> T,
    onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<F, T> = lifecycleViewBinding(viewBinder, onViewDestroyed)

@JvmName("viewBindingFromFragmentOnly")
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    lifecycleViewBinding(viewBinder, emptyVbCallback())

/**
 * Binding of an activity, built by [viewBinder] on first read and kept until the activity is
 * destroyed.
 */
@JvmName("viewBindingActivity")
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ViewBindingProperty<A, T> =
    lifecycleViewBinding(viewBinder)

/**
 * The same delegate as viewBinding; used where the binding is released more often than the
 * fragment, as in sheets whose view is rebuilt.
 */
fun <F : Fragment, T : ViewBinding> F.viewBindingNullable(
    bindingInflater: (View) -> T,
    onViewDestroyed: (T) -> Unit = {}
): ViewBindingProperty<F, T> = viewBinding(bindingInflater, onViewDestroyed)

/**
 * A callback that does nothing when the binding is released.
 */
fun <T : ViewBinding> emptyVbCallback(): (T) -> Unit = {}

fun <T : ViewBinding> emptyViewBindingCallback(): (T) -> Unit = {}
