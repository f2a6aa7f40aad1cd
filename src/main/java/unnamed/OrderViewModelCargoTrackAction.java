package unnamed;

import android.content.Context;

public final class OrderViewModelCargoTrackAction extends me3 implements xj2 {
    public final Context $context;
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderViewModel $orderViewModel;

    @Override
    public Object invoke() {
        performAction();
        return nn6.a;
    }

    public final void performAction() {
        this.$orderViewModel.trackReminderAction("kargotakip");
        ExternalUrlOpener urlOpener = ExternalUrlOpener.INSTANCE;
        Context context = this.$context;
        String shipmentUrl = this.$issueDialog.getShipmentUrl();
        urlOpener.openInBrowser(context, shipmentUrl != null ? shipmentUrl : "");
    }

    public OrderViewModelCargoTrackAction(OrderViewModel orderViewModel, Context context, IssueDialogFactory.IssueDialog issueDialog) {
        super(0);
        this.$orderViewModel = orderViewModel;
        this.$context = context;
        this.$issueDialog = issueDialog;
    }
}
