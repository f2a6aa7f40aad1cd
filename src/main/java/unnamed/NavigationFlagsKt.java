package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.rallemex.lolaflora.R;

/**
 * Applies the display flags and title of the given navigation destination.
 */
public final class NavigationFlagsKt {

    public static final void applyDestinationFlags(AskToSellerComponent $this$applyDestinationFlags, NavController controller, androidx.navigation.d destination, Bundle args) {
        q73.h($this$applyDestinationFlags, "<this>");
        q73.h(controller, "controller");
        q73.h(destination, "destination");

        // Dialog destinations set no flags. Instead, the destination of the current back stack
        // entry, if there is one, is updated.
        if (!(destination instanceof DialogFragmentNavigator.a)) {
            boolean extraArgsRequired = hasRequiredArgs(destination.B(), args);
            // Flag 4 marks anything outside the top-level list. Flags 8 and 16 are never both set.
            // For example, productListFragment with an empty query gives 4 | 16 = 20.
            int setFlags = isSubDestination(destination.B()) ? 4 : 0;

            if (destination.C() != null && !extraArgsRequired) {
                setFlags |= 8;
            }
            if (extraArgsRequired) {
                setFlags |= 16;
            }

            $this$applyDestinationFlags.v(setFlags);
            $this$applyDestinationFlags.C(destination.C());
        }
        else {
            androidx.navigation.d currentDestination;
            h14 backStackEntry = controller.n();
            if (backStackEntry != null)
                currentDestination = backStackEntry.b();
            else
                currentDestination = null;

            if(currentDestination != null)
                currentDestination.J($this$applyDestinationFlags.l());
        }
    }

    /**
     * productListFragment needs extra args only when its query is null or empty. The listed ids
     * always need them, and all other ids never do.
     */
    public static final boolean hasRequiredArgs(int destId, Bundle args) {
        boolean it;
        switch (destId) {
            case R.id.productListFragment:
                // Null args are read as an empty bundle, so a missing bundle counts as having no
                // query.
                CharSequence query = ProductListFragmentArgs.Companion.fromBundle(args != null ? args : Bundle.EMPTY).getQuery();
                it = true;

                if (query != null && query.length() != 0)
                    it = false;

                break;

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

    /**
     * Every id except the listed top-level screens counts as a sub-destination, including unknown
     * ids.
     */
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
            default:
                it = true;
                break;
        }

        return it;
    }
}
