/*
 * Validation rule for a check box: isValid reads the checked state when validation runs, and
 * getMessage resolves the message given at construction.
 */
package unnamed;

import android.content.Context;

import com.base.widget.CSCheckBox;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes when the agreement check box is ticked; otherwise shows messageRes.
 */
public final class ContractRule extends QuickRule<CSCheckBox> {
    private final int messageRes;

    /**
     * messageRes is a string resource id, resolved only in getMessage with the context passed
     * there.
     */
    public ContractRule(int messageRes) {
        super();
        this.messageRes = messageRes;
    }

    @Override
    public boolean isValid(CSCheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view.isChecked();
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(messageRes);
    }
}
