package unnamed;

public final class DialogConfirmAction extends me3 implements ak2 {
    public final xj2<nn6> $onConfirm;

    @Override
    public Object invoke(Object obj) {
        invoke((CsDialogFragment) obj);
        return nn6.a;
    }

    public final void invoke(CsDialogFragment csDialogFragment) {
        q73.h(csDialogFragment, "");
        csDialogFragment.dismiss();
        this.$onConfirm.invoke();
    }

    public DialogConfirmAction(xj2<nn6> onConfirm) {
        super(1);
        this.$onConfirm = onConfirm;
    }
}
