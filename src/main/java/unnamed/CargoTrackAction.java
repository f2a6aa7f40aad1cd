/*
 * Callback run when the cargo-tracking button of an issue dialog is pressed, bound to an
 * OrderActionViewModel, a Context and the dialog data. It first records the action through
 * trackReminderAction and then opens the dialog's shipment URL in a browser via NavigationHelper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class CargoTrackAction extends Lambda implements Function0 {
    public final Context $context;
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderActionViewModel $orderActionViewModel;

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    /**
     * Tracking is recorded before the browser opens. A null shipment URL is passed on as an empty
     * string, so openInBrowser never gets null from here.
     */
    public final void performAction() {
        this.$orderActionViewModel.trackReminderAction("kargotakip");
        NavigationHelper urlOpener = NavigationHelper.INSTANCE;
        Context context = this.$context;
        String shipmentUrl = this.$issueDialog.getShipmentUrl();
        urlOpener.openInBrowser(context, shipmentUrl != null ? shipmentUrl : "");
    }

    public CargoTrackAction(OrderActionViewModel orderActionViewModel, Context context, IssueDialogFactory.IssueDialog issueDialog) {
        super(0);
        this.$orderActionViewModel = orderActionViewModel;
        this.$context = context;
        this.$issueDialog = issueDialog;
    }
}
