/*
 * Shows a dialog that asks the user for an order cancel reason and reports the choice through the
 * which callback as an index into pCancelReasons. When the refund type is MULTIPLE_REFUND, no
 * dialog is shown and -1 is reported at once. When reasons exist, they appear as single-choice
 * items, and the positive button stays disabled until one is picked. When there are none, the
 * dialog only explains the refund outcome and offers a confirm button.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.OrderProductCancelReason;
import com.seltavel.codex.models.order.RefundType;

import java.util.ArrayList;
import java.util.List;

public final class CancelReasonDialogHelper {
    public static final CancelReasonDialogHelper INSTANCE = new CancelReasonDialogHelper();

    public final void showCancelReasonDialog(Context context, RefundType refundType,
            List<OrderProductCancelReason> pCancelReasons, final Function1<? super Integer, Unit> which) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refundType, "refundType");
        Intrinsics.checkNotNullParameter(pCancelReasons, "pCancelReasons");
        Intrinsics.checkNotNullParameter(which, "which");
        RefundType refundType2 = refundType;
        // Multiple refunds skip the dialog, so the callback gets -1 and the reasons list is
        // ignored.
        if (refundType2 == RefundType.MULTIPLE_REFUND) {
            which.invoke(-1);
            return;
        }
        Iterable<OrderProductCancelReason> reasons = pCancelReasons;
        // collectionSizeOrDefault uses the list's size as the capacity, or 10 if the iterable is
        // not a Collection.
        ArrayList<String> reasonTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
        for (OrderProductCancelReason reason : reasons) {
            String str = reason.getValue();
            // A null reason value becomes an empty string rather than being dropped, so item
            // positions stay equal to indices in pCancelReasons.
            if (str == null) {
                str = "";
            }
            reasonTexts.add(str);
        }
        final List<String> stringArray = reasonTexts;
        // With reasons the positive button reuses the negative-text label, while without reasons
        // it reads as an approval.
        int labelActionText = stringArray.isEmpty() ? R.string.order_track_cancel_approve : R.string.order_track_cancel_negative_text;
        // Content text: the generic prompt when reasons exist, otherwise a wallet or a logout
        // message chosen by refund type.
        int labelContent = !stringArray.isEmpty() ? R.string.order_track_cancel_content : refundType2 == RefundType.WALLET ? R.string.order_track_cancel_wallet_order : R.string.order_track_cancel_logout_order;
        MaterialDialog.Builder builder2 = new MaterialDialog.Builder(context).title(R.string.order_track_cancel_title).content(labelContent);
        if (!stringArray.isEmpty()) {
            builder2.items(stringArray);
        }
        // The single-choice preselection of -1 means nothing is selected.
        // alwaysCallSingleChoiceCallback makes every tap call enablePositiveButton. The positive
        // action passes the selected index to which.
        MaterialDialog mBuilder2 = builder2.alwaysCallSingleChoiceCallback().itemsCallbackSingleChoice(-1, (materialDialog, view, i, charSequence) -> enablePositiveButton(materialDialog, view, i, charSequence)).onPositive((materialDialog2, dialogAction) -> notifySelected(which, materialDialog2, dialogAction)).negativeText(R.string.order_track_cancel_negative_text).positiveText(labelActionText).build();
        if (!stringArray.isEmpty()) {
            // The button must be disabled after build(), because the button only exists once the
            // dialog is built; it is enabled on the first item tap.
            mBuilder2.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        }
        mBuilder2.show();
    }

    /**
     * Returning true accepts the tapped item as the selection.
     */
    public static final boolean enablePositiveButton(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
        return true;
    }

    public static final void notifySelected(Function1 onSelected, MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(onSelected, "$which");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "<anonymous parameter 1>");
        // This passes the dialog's selected index, which stays at the -1 preselection if no item
        // was chosen.
        onSelected.invoke(Integer.valueOf(dialog.getSelectedIndex()));
    }
}
