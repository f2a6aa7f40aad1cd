/*
 * Wraps an AndroidX AlertDialog as a reusable options picker. The constructor copies the labels,
 * and each show builds and displays a new dialog from them. An item click goes through
 * onItemClicked, which closes the dialog and then calls the optional Kotlin listener. The latest
 * dialog is kept, so dismiss and isShowing act on it; before the first show they do nothing and
 * return false.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A titled list of options. Picking one closes the dialog and reports its position and label to
 * the listener set with {@link #setOnItemSelectedListener}.
 */
public final class OptionsDialog {
    private final Context context;
    private final String title;
    private final List<String> options;
    private final int themeResId;
    /**
     * Null until set; with no listener, a pick only closes the dialog.
     */
    private Function2<? super Integer, ? super String, Unit> onItemSelectedListener;
    private AlertDialog dialog;

    public OptionsDialog(Context context, String title, List<String> options) {
        this(context, title, options, 0);
    }

    /**
     * @param themeResId the dialog theme; 0 takes the context's alert dialog theme.
     */
    public OptionsDialog(Context context, String title, List<String> options, int themeResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        this.context = context;
        this.title = title;
        // Copied, so later changes to the caller's list alter neither the labels shown nor the
        // bounds used in onItemClicked.
        this.options = new ArrayList<>(options);
        this.themeResId = themeResId;
    }

    public final Function2<? super Integer, ? super String, Unit> getOnItemSelectedListener() {
        return this.onItemSelectedListener;
    }

    public final void setOnItemSelectedListener(Function2<? super Integer, ? super String, Unit> listener) {
        this.onItemSelectedListener = listener;
    }

    public final void show() {
        CharSequence[] items = this.options.toArray(new CharSequence[0]);
        // Each call creates a new dialog and overwrites the reference, so a dialog from an earlier
        // show that is still open can no longer be reached through dismiss or isShowing.
        this.dialog = new AlertDialog.Builder(this.context, this.themeResId)
                .setTitle(this.title)
                .setItems(items, this::onItemClicked)
                .create();
        this.dialog.show();
    }

    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public final boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    private void onItemClicked(DialogInterface dialogInterface, int position) {
        // The dialog is closed before the listener runs, and it is closed even when no listener is
        // set.
        dialogInterface.dismiss();
        Function2<? super Integer, ? super String, Unit> listener = this.onItemSelectedListener;
        // The range check keeps a position outside the copied list, such as a negative one, from
        // reaching get and throwing.
        if (listener != null && position >= 0 && position < this.options.size()) {
            listener.invoke(position, this.options.get(position));
        }
    }
}
