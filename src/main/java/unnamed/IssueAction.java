package unnamed;

public final class IssueAction extends me3 implements xj2 {
    public final IssueDialogFactory.IssueDialog $issueDialog;
    public final OrderActionViewModel $orderActionViewModel;

    @Override
    public Object invoke() {
        performAction();
        return nn6.a;
    }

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
