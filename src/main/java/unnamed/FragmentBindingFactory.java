/*
 * Builds the screen's view binding by binding RegisterViewBinding to the fragment's root view.
 * requireView throws if this is called before the view exists or after it is destroyed.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class FragmentBindingFactory extends Lambda<ViewBinding> implements Function1<Fragment, ViewBinding> {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return RegisterViewBinding.bind(fragment.requireView());
    }
}
