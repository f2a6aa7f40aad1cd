/*
 * Opens an alert dialog holding one EditText filled from the fragment's arguments. A TextWatcher
 * passes the full text to the listener after every edit, and the OK button only closes the dialog.
 */
package com.rallemex.motionview.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.rallemex.lolaflora.R;

/**
 * Edits the text of the selected canvas text. Every change is passed at once to the parent
 * fragment (or else the activity), which must implement OnTextEditListener, so the canvas follows
 * the typing.
 */
public class TextEditDialog extends DialogFragment {

    private static final String ARG_TEXT = "text";

    /**
     * The text is kept in the fragment's arguments rather than in a field, so it is still
     * available when the fragment is recreated.
     */
    public static TextEditDialog newInstance(String text) {
        TextEditDialog dialog = new TextEditDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final EditText editText = new EditText(requireContext());
        // Missing arguments or a missing text leave the field empty.
        String text = getArguments() == null ? null : getArguments().getString(ARG_TEXT);
        if (text != null) {
            editText.setText(text);
            // Puts the cursor at the end of the prefilled text.
            editText.setSelection(text.length());
        }
        // The watcher is added after setText, so the prefilled text itself is never reported as a
        // change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is looked up on every change rather than stored; when no listener
                // is found, the change is dropped.
                OnTextEditListener listener = getListener();
                if (listener != null) listener.onTextChanged(s.toString());
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(editText)
                .setPositiveButton(R.string.button_ok, null)
                .create();
        if (dialog.getWindow() != null) {
            // Asks for the soft keyboard to show as soon as the dialog appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Nullable
    private OnTextEditListener getListener() {
        // A parent fragment that implements the interface wins over the activity, even when both
        // implement it.
        Fragment parent = getParentFragment();
        if (parent instanceof OnTextEditListener) return (OnTextEditListener) parent;
        if (getActivity() instanceof OnTextEditListener) return (OnTextEditListener) getActivity();
        return null;
    }

    public interface OnTextEditListener {

        void onTextChanged(@NonNull String text);
    }
}
