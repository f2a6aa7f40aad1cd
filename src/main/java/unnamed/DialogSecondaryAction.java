package unnamed;

public final class DialogSecondaryAction extends me3 implements ak2 {
    public final xj2<nn6> $onSecondary;

    @Override
    public Object invoke(Object obj) {
        invoke((CsDialogFragment) obj);
        return nn6.a;
    }

    public final void invoke(CsDialogFragment csDialogFragment) {
        q73.h(csDialogFragment, "");
        csDialogFragment.dismiss();
        this.$onSecondary.invoke();
    }

    public DialogSecondaryAction(xj2<nn6> onSecondary) {
        super(1);
        this.$onSecondary = onSecondary;
    }
}
