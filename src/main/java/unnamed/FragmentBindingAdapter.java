/*
 * A Kotlin one-argument function that binds the wallet summary sheet binding to a fragment's view.
 * requireView makes it throw when the fragment has no view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;

public final class FragmentBindingAdapter extends Lambda implements Function1 {
    public FragmentBindingAdapter() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        return SheetWalletSummaryBinding.bind(fragment.requireView());
    }

    /**
     * The untyped entry point casts its argument to Fragment.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Fragment) o);
    }
}
