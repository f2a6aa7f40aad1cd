/*
 * View binding for a layout whose root RelativeLayout holds a fragment container and a bottom
 * navigation bar. inflate builds the layout and attaches it if asked, then bind looks up both
 * required children by id and throws if either is missing. The root is exposed twice, as rootView
 * and as rootLayout, and both refer to the same RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallemex.lolaflora.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class SingleFragmentActivityBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final BottomNavigationView navView;

    public final RelativeLayout rootLayout;

    public SingleFragmentActivityBinding(RelativeLayout rootView, FragmentContainerView fragmentContainer, BottomNavigationView navView, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.navView = navView;
        this.rootLayout = rootLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SingleFragmentActivityBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static SingleFragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; any attaching happens afterwards through addView, so
        // passing true with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.single_fragment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleFragmentActivityBinding bind(View rootView) {
        int id;
        // The labeled block returns when both children are found. A missing child breaks out while
        // id still holds the id that failed, and that id names the missing view in the exception.
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.navView;
            BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new SingleFragmentActivityBinding((RelativeLayout) rootView, fragmentContainer,
                    navView, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
