/*
 * Click handler for an issue dialog's positive button: it dismisses the CsDialogFragment it
 * receives and then runs the wrapped onConfirm callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmAction extends Lambda implements Function1 {
    public final Function0<Unit> $onConfirm;

    @Override
    public Object invoke(Object obj) {
        invoke((CsDialogFragment) obj);
        return Unit.INSTANCE;
    }

    /**
     * The dismiss comes before the callback, so the dialog is already gone even if onConfirm
     * throws. A null fragment is rejected with an exception before either step.
     */
    public final void invoke(CsDialogFragment csDialogFragment) {
        Intrinsics.checkNotNullParameter(csDialogFragment, "");
        csDialogFragment.dismiss();
        this.$onConfirm.invoke();
    }

    public DialogConfirmAction(Function0<Unit> onConfirm) {
        super(1);
        this.$onConfirm = onConfirm;
    }
}
