/*
 * Makes pastes into this field keep only digits. After the base class inserts the clipboard text,
 * the whole field is replaced with the digits of the clipboard content.
 */
package com.base.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.rallemex.corev2.widget.CSTextInputEditText;

public class MonitoringEditText extends CSTextInputEditText {
    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void pasteDigitsFromClipboard() {
        ClipboardManager clipboard =
                (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();

        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // Each non-empty item clears the field first, so with several items only the last
                // non-empty one remains. "12-34 5" becomes "12345", and an item with no digits
                // leaves the field empty.
                String pastedString = clip.getItemAt(i).coerceToText(this.getContext()).toString();

                if (!TextUtils.isEmpty(pastedString)) {
                    getText().clear(); //Clear existing text
                    getText().append(pastedString.replaceAll("[^0-9]","")); //Paste digits only
                }
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {

        // The base paste runs first; its result is returned unchanged even though the field is
        // then rewritten.
        boolean consumed = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.paste:
            case android.R.id.pasteAsPlainText:
                pasteDigitsFromClipboard();
                break;
        }
        return consumed;
    }
}
