/*
 * Keeps its own copies of title, title resource, message and cancelable while also passing each to
 * an AppCompat AlertDialog.Builder, so the getters can answer without reading the builder. Button
 * and list callbacks turn the platform click listener into Kotlin functions. build creates the
 * dialog from the builder, and show builds it and then shows it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * AlertBuilder over the AppCompat AlertDialog.Builder. The getters return what was set here.
 */
public final class AlertDialogBuilder implements AlertBuilder<AlertDialog> {
    private final Context ctx;
    private final AlertDialog.Builder builder;
    private CharSequence title;
    private int titleResource;
    private CharSequence message;
    /**
     * Reported as true until setCancelable is called.
     */
    private boolean cancelable = true;

    public AlertDialogBuilder(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        builder.setTitle(title);
    }

    @Override
    public void setTitle(int titleResource) {
        // The int overload goes through setTitleResource, so both title and titleResource are
        // recorded.
        setTitleResource(titleResource);
    }

    @Override
    public int getTitleResource() {
        return titleResource;
    }

    @Override
    public void setTitleResource(int titleResource) {
        this.titleResource = titleResource;
        // The resolved text is stored so getTitle returns text whichever setter was used;
        // setTitle(CharSequence) leaves titleResource at its last value, 0 at first.
        this.title = ctx.getText(titleResource);
        builder.setTitle(titleResource);
    }

    @Override
    public CharSequence getMessage() {
        return message;
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        builder.setMessage(message);
    }

    @Override
    public void message(int messageResource) {
        // The resource is resolved first, so getMessage returns the text rather than the id.
        setMessage(ctx.getText(messageResource));
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        builder.setCancelable(cancelable);
    }

    @Override
    public void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        // The which argument is dropped; only the dialog reaches onClicked.
        builder.setPositiveButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void items(List<? extends CharSequence> items, Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected) {
        // setItems takes an array; which is the tapped row's index in items.
        CharSequence[] texts = items.toArray(new CharSequence[0]);
        builder.setItems(texts, (dialog, which) -> onItemSelected.invoke(dialog, which));
    }

    @Override
    public AlertDialog build() {
        // Each call creates a new dialog from the builder's current settings.
        return builder.create();
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
