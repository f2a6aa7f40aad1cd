/*
 * Click handler for an issue dialog's negative button: it dismisses the CsDialogFragment it
 * receives and then runs the wrapped onSecondary callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogSecondaryAction extends Lambda implements Function1 {
    public final Function0<Unit> $onSecondary;

    @Override
    public Object invoke(Object obj) {
        invoke((CsDialogFragment) obj);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing first means the dialog closes even if onSecondary throws. A null fragment fails
     * the parameter check before anything else runs.
     */
    public final void invoke(CsDialogFragment csDialogFragment) {
        Intrinsics.checkNotNullParameter(csDialogFragment, "");
        csDialogFragment.dismiss();
        this.$onSecondary.invoke();
    }

    public DialogSecondaryAction(Function0<Unit> onSecondary) {
        super(1);
        this.$onSecondary = onSecondary;
    }
}
