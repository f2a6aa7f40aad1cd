/*
 * Report-issue button callback for issue dialogs backed by an OrderViewModel. It records the
 * action with trackReminderAction and then asks the view model to create a reminder issue for the
 * dialog's order item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderViewModelIssueAction extends Lambda implements Function0 {
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderViewModel $orderViewModel;

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    /**
     * Null dialog fields are replaced before the call: a null token becomes "" and a null button
     * type becomes 0. So a dialog built with only a message leads to createReminderIssue("", 0).
     */
    public final void performAction() {
        this.$orderViewModel.trackReminderAction("gecikmeyibildirticket");
        OrderViewModel orderViewModel = this.$orderViewModel;
        String orderItemToken = this.$issueDialog.getOrderItemToken();
        if (orderItemToken == null) {
            orderItemToken = "";
        }
        Integer orderReminderIssueButtonType = this.$issueDialog.getOrderReminderIssueButtonType();
        orderViewModel.createReminderIssue(orderItemToken, orderReminderIssueButtonType != null ? orderReminderIssueButtonType.intValue() : 0);
    }

    public OrderViewModelIssueAction(OrderViewModel orderViewModel, IssueDialogFactory.IssueDialog issueDialog) {
        super(0);
        this.$orderViewModel = orderViewModel;
        this.$issueDialog = issueDialog;
    }
}
