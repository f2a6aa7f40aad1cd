package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentBindingFactory extends Lambda implements Function1<Fragment, ViewBinding> {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView() throws while the fragment has no view, so this works only between view
        // creation and destruction.
        return RegisterViewBinding.bind(fragment.requireView());
    }
}
