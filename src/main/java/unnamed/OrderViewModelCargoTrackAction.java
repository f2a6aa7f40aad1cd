/*
 * Cargo-tracking button callback for issue dialogs backed by an OrderViewModel. It records the
 * action through the view model's trackReminderAction and then opens the dialog's shipment URL in
 * a browser through NavigationHelper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class OrderViewModelCargoTrackAction extends Lambda implements Function0 {
    public final Context $context;
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderViewModel $orderViewModel;

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    /**
     * Tracking always comes before opening the browser. A null shipment URL is replaced by an
     * empty string, so openInBrowser never receives null from this callback.
     */
    public final void performAction() {
        this.$orderViewModel.trackReminderAction("kargotakip");
        NavigationHelper urlOpener = NavigationHelper.INSTANCE;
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
