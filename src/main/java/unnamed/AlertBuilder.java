package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Describes an alert dialog (title, message, buttons, list items) before it is built and shown.
 * D is the dialog type that build and show return.
 */
public interface AlertBuilder<D extends DialogInterface> {

    Context getCtx();

    CharSequence getTitle();

    void setTitle(CharSequence title);

    void setTitle(int titleResource);

    int getTitleResource();

    void setTitleResource(int titleResource);

    CharSequence getMessage();

    void setMessage(CharSequence message);

    void message(int messageResource);

    boolean isCancelable();

    void setCancelable(boolean cancelable);

    void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void items(List<? extends CharSequence> items, Function2<? super DialogInterface, ? super Integer, Unit> onItemSelected);

    D build();

    D show();
}
