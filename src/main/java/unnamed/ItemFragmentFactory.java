/*
 * Declares one operation that builds a Fragment for a given container view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface ItemFragmentFactory {
    Fragment createFragment(ViewGroup container);
}
