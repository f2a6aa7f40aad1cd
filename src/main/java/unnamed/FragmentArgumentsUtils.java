package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

/**
 * Puts key/value pairs into a fragment's arguments and returns the same fragment, so a
 * newInstance can be written in one expression. Pairs are added to arguments already set; a key
 * given again replaces the earlier value.
 */
public final class FragmentArgumentsUtils {
    private FragmentArgumentsUtils() {
    }

    @SafeVarargs
    public static <T extends Fragment> T withArguments(T fragment, Pair<String, ?>... pairs) {
        Bundle bundle = BundleKt.bundleOf(pairs);
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            fragment.setArguments(bundle);
        } else {
            arguments.putAll(bundle);
        }
        return fragment;
    }

    @SafeVarargs
    public static <T extends Fragment> T withArgs(T fragment, Pair<String, ?>... pairs) {
        return withArguments(fragment, pairs);
    }
}
