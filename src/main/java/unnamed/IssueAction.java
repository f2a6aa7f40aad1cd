/*
 * Callback for the report-issue button of an issue dialog bound to an OrderActionViewModel. It
 * records the action with trackReminderAction and then asks the view model to create a reminder
 * issue for the dialog's order item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IssueAction extends Lambda implements Function0 {
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderActionViewModel $orderActionViewModel;

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    /**
     * Missing dialog fields are replaced before the call: a null orderItemToken becomes an empty
     * string and a null button type becomes 0. So an IssueDialog built with all defaults still
     * results in createReminderIssue("", 0).
     */
    public final void performAction() {
        this.$orderActionViewModel.trackReminderAction("gecikmeyibildirticket");
        OrderActionViewModel orderActionViewModel = this.$orderActionViewModel;
        String orderItemToken = this.$issueDialog.getOrderItemToken();
        if (orderItemToken == null) {
            orderItemToken = "";
        }
        Integer orderReminderIssueButtonType = this.$issueDialog.getOrderReminderIssueButtonType();
        orderActionViewModel.createReminderIssue(orderItemToken, orderReminderIssueButtonType != null ? orderReminderIssueButtonType.intValue() : 0);
    }

    public IssueAction(OrderActionViewModel orderActionViewModel, IssueDialogFactory.IssueDialog issueDialog) {
        super(0);
        this.$orderActionViewModel = orderActionViewModel;
        this.$issueDialog = issueDialog;
    }
}
