/*
 * Reports context-menu actions to registered PasteListeners in a fixed order: onPasteStart before
 * the base class handles the action, onTextPasted only for paste and paste-as-plain-text, and
 * onPasteEnd afterwards. Start and end fire for every menu action, not just pastes.
 */
package com.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rallemex.corev2.widget.CSTextInputEditText;
import com.seltavel.ani.R;

import java.util.ArrayList;

public class PasteEditText extends CSTextInputEditText {
    public ArrayList<PasteListener> listeners = new ArrayList<>();

    public PasteEditText(Context context, AttributeSet attrs) {
        // Defaults to the theme's editTextStyle attribute so the field keeps the usual edit text
        // styling.
        this(context, attrs, R.attr.editTextStyle);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void addListener(PasteListener listener) {
        try {
            listeners.add(listener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void notifyPasteEnd() {
        for (PasteListener listener : listeners) {
            listener.onPasteEnd();
        }
    }

    public void notifyPasteStart() {
        for (PasteListener listener : listeners) {
            listener.onPasteStart();
        }
    }

    public void notifyTextPasted(String text) {
        for (PasteListener listener : listeners) {
            listener.onTextPasted(text);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // This is captured before the base call, so listeners receive the text as it was before
        // the paste, not the pasted text. A null text is sent as an empty string.
        String beforePaste;
        if(this.getText()!=null) {
            beforePaste = this.getText().toString();
        } else {
            beforePaste=null;
        }
        notifyPasteStart();

        boolean retVal = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
            case android.R.id.pasteAsPlainText:
                if (beforePaste != null) {
                    notifyTextPasted(beforePaste);
                } else {
                    notifyTextPasted("");
                }
                break;
            default:
                break;
        }

        //if (retVal) then this.getText() should already contain pasted text
        notifyPasteEnd();
        return retVal;
    }

    /**
     * Interface to allow setting of listeners
     */
    public interface PasteListener {
        /**
         * Receives the field content from before the paste, not the clipboard text.
         */
        void onTextPasted(String beforePaste);

        void onPasteStart();

        void onPasteEnd();
    }
}
