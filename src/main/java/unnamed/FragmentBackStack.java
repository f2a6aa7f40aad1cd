/*
 * Contract for pushing a fragment onto a back stack with optional navigation options and extras.
 * It comes with a helper that emulates Kotlin default arguments: arguments flagged in a bit mask
 * are replaced with null before the call is delegated.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public interface FragmentBackStack {
    void putFragmentToBackStack(Fragment fragment, NavOptions options, Navigator.Extras extras);

    final class Defaults {
        // Bit 2 of the mask drops the options, bit 4 drops the extras.
        public static void putFragmentToBackStackWithDefaults(
                FragmentBackStack backStack,
                Fragment fragment,
                NavOptions options,
                Navigator.Extras extras,
                int mask,
                Object marker) {
            // A non-null marker signals a super call with default arguments, which this helper
            // cannot serve, so it throws.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: putFragmentToBackStack");
            } else {
                if ((mask & 2) != 0) {
                    options = null;
                }

                if ((mask & 4) != 0) {
                    extras = null;
                }

                // For example, mask 6 sets both bits, so the call passes only the fragment, with
                // null options and null extras.
                backStack.putFragmentToBackStack(fragment, options, extras);
            }
        }
    }
}
