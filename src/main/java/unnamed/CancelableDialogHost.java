package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Shows a given dialog, or an empty alert dialog created lazily by {@link #onCreateDialog(Bundle)} when none was given.
 * Cancel events are forwarded to the supplied listener.
 */
public class CancelableDialogHost extends DialogFragment {
    public Dialog dialog;

    /** The OnCancelListener to notify of dialog cancellation events. */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Wraps the given dialog, clearing its own listeners, and associates it with the given cancel listener.
     */
    public static CancelableDialogHost newInstance(
            @RecentlyNonNull Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CancelableDialogHost cancelableDialogHost = new CancelableDialogHost();
        Dialog checkedDialog = Checks.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are dropped, so cancel events reach the caller only
        // through this fragment's onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        cancelableDialogHost.dialog = checkedDialog;
        if (cancelListener != null) {
            cancelableDialogHost.cancelListener = cancelListener;
        }
        return cancelableDialogHost;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        // The listener stays null when newInstance got none, and cancels are then ignored.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // With no dialog supplied, the fragment stops showing itself as a dialog. A blank
            // AlertDialog is still returned, built once and reused on later calls.
            setShowsDialog(false);
            if (defaultDialog == null) {
                defaultDialog = new AlertDialog.Builder(getActivity()).create();
            }

            return defaultDialog;
        }
        return dialog;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public Dialog defaultDialog;
}
