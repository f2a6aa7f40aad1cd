/*
 * Forwards the no-data screen's button value to a Kotlin function, passing an empty string instead
 * of null.
 */
package com.base.views;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ButtonClickAdapter implements CollectionNoDataScreen.ClickListener {
    final private Function1<? super String, Unit> click;

    public ButtonClickAdapter(Function1<? super String, Unit> click) {
        this.click = click;
    }

    @Override
    public void onClick(String value) {

        // The adapter swaps a null value for an empty string, so the function always gets a
        // non-null string.
        if (value == null) {
            value = "";
        }

        click.invoke(value);
    }
}
