/*
 * A Kotlin one-argument callback that converts its Number argument to an int, passes it to
 * trackOrder on the fragment's view model and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionListenerAdapter extends Lambda implements Function1 {
    public final WalletSummaryFragment fragment;

    public SelectionListenerAdapter(WalletSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.fragment.getViewModel().trackOrder(it);
    }
}
