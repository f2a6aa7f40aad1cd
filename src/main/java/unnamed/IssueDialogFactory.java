/*
 * Builds the DialogBuilder for an order issue dialog from an IssueDialog value. The two view-model
 * entry points wrap the chosen view model in a report-issue callback and a cargo-tracking
 * callback, then hand both to createIssueDialog. That method attaches them as the positive and
 * negative button handlers, but only when withButtons is true. Each handler dismisses the dialog
 * before its callback runs. The builder is returned without being shown, so the caller decides
 * when to display it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.rallemex.lolaflora.R;

public final class IssueDialogFactory {
    /**
     * Stateless singleton; its methods only read their arguments.
     */
    public static final IssueDialogFactory INSTANCE = new IssueDialogFactory();

    /**
     * Immutable value holding the dialog text plus the optional data the two button actions need.
     * Only message is required; the other fields may be null or false.
     */
    public static final class IssueDialog {
        public final String message;
        public final boolean withButtons;
        public final String orderItemToken;
        public final Integer orderReminderIssueButtonType;
        public final String shipmentUrl;

        // Kotlin default-argument constructor: each set bit in the mask selects the default value
        public IssueDialog(String str, boolean z, String str2, Integer num, String str3, int i, DefaultConstructorMarker marker) {
            // Bit 1 has no default, so message must always be passed. For example, mask 30
            // (2+4+8+16) yields IssueDialog(str, false, null, null, null) whatever the other
            // arguments are.
            this(str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : num,
                    (i & 16) != 0 ? null : str3);
        }

        /**
         * Value equality over all five fields; nullable fields count as equal when both are null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IssueDialog)) {
                return false;
            }
            IssueDialog issueDialog = (IssueDialog) obj;
            if (!Intrinsics.areEqual(this.message, issueDialog.message)) {
                return false;
            }
            if (this.withButtons != issueDialog.withButtons) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderItemToken, issueDialog.orderItemToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderReminderIssueButtonType, issueDialog.orderReminderIssueButtonType)) {
                return false;
            }
            return Intrinsics.areEqual(this.shipmentUrl, issueDialog.shipmentUrl);
        }

        /**
         * 31-multiplier hash over the five fields in declaration order, counting true as 1 and
         * false or null as 0. Message needs no null check because the constructor rejects null.
         * With every other field false or null, the result is message.hashCode() * 31^4, with int
         * overflow wrapping.
         */
        public int hashCode() {
            int hashCode = this.message.hashCode() * 31;
            boolean withButtons = this.withButtons;
            int i = 0;
            if (withButtons) {
                i = 1;
            }
            int i2 = (hashCode + i) * 31;
            String orderItemToken = this.orderItemToken;
            int i3 = 0;
            int hashCode2 = (i2 + (orderItemToken == null ? 0 : orderItemToken.hashCode())) * 31;
            Integer orderReminderIssueButtonType = this.orderReminderIssueButtonType;
            int hashCode3 = (hashCode2 + (orderReminderIssueButtonType == null ? 0 : orderReminderIssueButtonType.hashCode())) * 31;
            String shipmentUrl = this.shipmentUrl;
            if (shipmentUrl != null) {
                i3 = shipmentUrl.hashCode();
            }
            return hashCode3 + i3;
        }

        public String toString() {
            return "IssueDialog(message=" + this.message + ", withButtons=" + this.withButtons + ", orderItemToken=" + this.orderItemToken + ", orderReminderIssueButtonType=" + this.orderReminderIssueButtonType + ", shipmentUrl=" + this.shipmentUrl + ')';
        }

        /**
         * Primary constructor. Only message is checked for null; the other fields are stored as
         * given, without validation.
         */
        public IssueDialog(String str, boolean z, String str2, Integer num, String str3) {
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
            this.withButtons = z;
            this.orderItemToken = str2;
            this.orderReminderIssueButtonType = num;
            this.shipmentUrl = str3;
        }

        public final String getMessage() {
            return this.message;
        }

        public final boolean getWithButtons() {
            return this.withButtons;
        }

        public final String getOrderItemToken() {
            return this.orderItemToken;
        }

        public final Integer getOrderReminderIssueButtonType() {
            return this.orderReminderIssueButtonType;
        }

        public final String getShipmentUrl() {
            return this.shipmentUrl;
        }
    }

    public final DialogBuilder createIssueDialog(Context context, IssueDialog issueDialog, Function0<Unit> function0, Function0<Unit> function02) {
        // Style for the positive (report) button; buttonStyle2 on the next line styles the
        // negative (cargo tracking) button.
        DialogBuilder.ButtonStyle buttonStyle = new DialogBuilder.ButtonStyle(0, R.color.stroke_border_gray, R.color.color_black, R.color.stroke_border_gray, false, 17, null);
        DialogBuilder.ButtonStyle buttonStyle2 = new DialogBuilder.ButtonStyle(R.color.cs_green, 0, R.color.color_white, com.rallemex.corev2.R.color.colorAccent, false, 18, null);
        // Base dialog used in both cases: the message is passed in through setInputHint, the
        // builder is set visible, and the orientation is horizontal.
        DialogBuilder visible = new DialogBuilder().setTitleColor(R.drawable.layer_notification_circle).setInputHint(issueDialog.getMessage()).setVisible(true).setOrientation(DialogBuilder.Orientation.HORIZONTAL);
        DialogBuilder dialogBuilder = visible;
        // Without buttons the two callbacks are never attached, so the dialog only shows the
        // message.
        if (issueDialog.getWithButtons()) {
            String positiveText = context.getString(R.string.order_remind_issue);
            Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.order_remind_issue)");
            dialogBuilder.setPositiveButton(positiveText, buttonStyle);
            String negativeText = context.getString(R.string.cargo_track);
            Intrinsics.checkNotNullExpressionValue(negativeText, "context.getString(R.string.cargo_track)");
            dialogBuilder.setNegativeButton(negativeText, buttonStyle2);
            // function0 goes on the positive button and function02 on the negative one, so
            // argument order decides which action each button runs.
            dialogBuilder.setOnPositiveClick(new DialogConfirmAction(function0));
            dialogBuilder.setOnNegativeClick(new DialogSecondaryAction(function02));
        }
        return dialogBuilder;
    }

    /**
     * Wires the positive button to IssueAction (report through OrderActionViewModel) and the
     * negative button to CargoTrackAction (record the action, then open the shipment URL).
     */
    public final DialogBuilder createIssueDialogForViewModel(Context context, IssueDialog issueDialog, OrderActionViewModel orderActionViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(issueDialog, "showDialog");
        Intrinsics.checkNotNullParameter(orderActionViewModel, "");
        return createIssueDialog(context, issueDialog, new IssueAction(orderActionViewModel, issueDialog), new CargoTrackAction(orderActionViewModel, context, issueDialog));
    }

    /**
     * Same wiring as createIssueDialogForViewModel, except that both actions call into an
     * OrderViewModel instead.
     */
    public final DialogBuilder createIssueDialogForOrderViewModel(Context context, IssueDialog issueDialog, OrderViewModel orderViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(issueDialog, "showDialog");
        Intrinsics.checkNotNullParameter(orderViewModel, "orderViewModel");
        return createIssueDialog(context, issueDialog, new OrderViewModelIssueAction(orderViewModel, issueDialog), new OrderViewModelCargoTrackAction(orderViewModel, context, issueDialog));
    }
}
