/*
 * Flattens a view hierarchy into a list in depth-first pre-order, each view before its children,
 * children in index order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewTreeCollector {

    public static ArrayList<View> collectDescendants(View variant) throws Exception {
        if (!(variant instanceof ViewGroup)) {
            ArrayList<View> result = new ArrayList<View>();
            result.add(variant);
            return result;
        }

        ArrayList<View> result = new ArrayList<View>();
        ViewGroup container = (ViewGroup) variant;
        result.add(variant);

        // E.g. a group holding view A and group B with child C yields group, A, B, C; a plain View
        // yields a one-element list.
        for (int i = 0; i < container.getChildCount(); i++) {
            ArrayList<View> subSequence = new ArrayList<View>();
            subSequence.addAll(collectDescendants(container.getChildAt(i)));
            result.addAll(subSequence);
        }
        return result;
    }
}
