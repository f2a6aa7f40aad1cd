/*
 * Contract for creating a View from a Context and a parent ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {

    View createView(Context context, ViewGroup viewGroup);
}
