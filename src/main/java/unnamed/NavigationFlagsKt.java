/*
 * Configures an AppCompat ActionBar for a navigation destination. applyDestinationFlags asks
 * isSubDestination whether to show the up affordance, and hasRequiredArgs whether the destination
 * needs a custom view instead of a plain title. It then applies the combined flags and the
 * destination label. Dialog destinations leave the bar untouched and instead copy its current
 * title onto the label of the current back stack entry's destination. Both helpers are pure
 * switches over destination ids.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.rallemex.lolaflora.R;

/**
 * Applies the display flags and title of the given navigation destination.
 */
public final class NavigationFlagsKt {

    public static final void applyDestinationFlags(androidx.appcompat.app.ActionBar actionBar, NavController controller, androidx.navigation.NavDestination destination, Bundle args) {
        Intrinsics.checkNotNullParameter(actionBar, "<this>");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        if (!(destination instanceof DialogFragmentNavigator.Destination)) {
            boolean extraArgsRequired = hasRequiredArgs(destination.getId(), args);
            // DISPLAY_HOME_AS_UP marks anything outside the top-level list. DISPLAY_SHOW_TITLE and
            // DISPLAY_SHOW_CUSTOM are never both set.
            // For example, productListFragment with an empty query gives DISPLAY_HOME_AS_UP |
            // DISPLAY_SHOW_CUSTOM.
            int setFlags = isSubDestination(destination.getId()) ? ActionBar.DISPLAY_HOME_AS_UP : 0;

            if (destination.getLabel() != null && !extraArgsRequired) {
                setFlags |= ActionBar.DISPLAY_SHOW_TITLE;
            }
            if (extraArgsRequired) {
                setFlags |= ActionBar.DISPLAY_SHOW_CUSTOM;
            }

            // setDisplayOptions with one argument replaces every display option, so any flag left
            // out of setFlags is cleared.
            actionBar.setDisplayOptions(setFlags);
            // The title is set even when DISPLAY_SHOW_TITLE is off, and it is null when the
            // destination has no label.
            actionBar.setTitle(destination.getLabel());
        }
        else {
            androidx.navigation.NavDestination currentDestination;
            androidx.navigation.NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
            if (backStackEntry != null)
                currentDestination = backStackEntry.getDestination();
            else
                currentDestination = null;

            // With no current back stack entry, nothing is copied.
            if(currentDestination != null)
                currentDestination.setLabel(actionBar.getTitle());
        }
    }

    public static final boolean hasRequiredArgs(int destId, Bundle args) {
        boolean it;
        switch (destId) {
            case R.id.productListFragment:
                // A null bundle is read as Bundle.EMPTY. A null or empty query keeps true, while a
                // query such as "roses" gives false, so a labelled product list then shows its
                // title.
                CharSequence query = ProductListFragmentArgs.Companion.fromBundle(args != null ? args : Bundle.EMPTY).getQuery();
                it = true;

                if (query != null && query.length() != 0)
                    it = false;

                break;

            // These six destinations need the custom view whatever their arguments.
            case R.id.clapProductsFragment:
            case R.id.clapHomeFragment:
            case R.id.couponsFragment:
            case R.id.clapProductDetailFragment:
            case R.id.productDetailFragment:
            case R.id.celebrityVideoReceiverPreviewFragment:
                it = true;
                break;

            default:
                it = false;
                break;
        }

        return it;
    }

    public static final boolean isSubDestination(int destId) {
        boolean it;
        switch (destId) {
            case R.id.homeFragment:
            case R.id.categoriesFragment:
            case R.id.accountFragment:
            case R.id.thanksFragment:
            case R.id.favoriteFragment:
            case R.id.ivrFragment:
            case R.id.collectionFragment:
                it = false;
                break;
            // Every id not listed above, unknown ones included, counts as a sub-destination and
            // gets the up arrow.
            default:
                it = true;
                break;
        }

        return it;
    }
}
