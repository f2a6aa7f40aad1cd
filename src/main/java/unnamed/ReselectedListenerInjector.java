package unnamed;

import com.seltavel.core.CoreFragment;
import com.seltavel.util.MultipleItemReselectedListener;

/**
 * Members injection of CoreFragment's own field, shared by the members injectors of its
 * subclasses.
 */
public final class ReselectedListenerInjector {
    private ReselectedListenerInjector() {
    }

    public static void injectMultipleItemReselectedListener(CoreFragment instance, MultipleItemReselectedListener listener) {
        instance.mMultipleItemReselectedListener = listener;
    }
}
