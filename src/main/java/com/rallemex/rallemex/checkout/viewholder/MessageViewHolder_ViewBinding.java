/*
 * Binds a MessageViewHolder to its row view. It fills the message field, the name field and the
 * warning text, and attaches a text watcher that forwards each finished name edit to
 * onNameChanged. Clicks on the dialog button go to onClick. unbind removes the watcher and the
 * click listener and clears the fields; a second call throws.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
    public MessageViewHolder target;

    public View nameView;
    public TextWatcher nameWatcher;
    public View dialogOpenView;

    public MessageViewHolder_ViewBinding(final MessageViewHolder target,
                                         View source) {
        this.target = target;

        View view;
        target.mCmEtCardmessage = Utils.findRequiredViewAsType(source, R.id.cm_et_cardmessage, "field 'mCmEtCardmessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cm_et_name, "field 'mCmEtName' and method 'onNameChanged'");
        target.mCmEtName = Utils.castView(view, R.id.cm_et_name, "field 'mCmEtName'", EditText.class);
        nameView = view;
        // Only afterTextChanged forwards, so the holder sees the complete new name once per edit.
        // The watcher is kept so unbind can remove this same instance.
        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onNameChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(nameWatcher);
        target.mCmTvWarning = Utils.findRequiredViewAsType(source, R.id.cm_tv_warning, "field 'mCmTvWarning'", TextView.class);
        // The dialog button is looked up only for its click handler; the holder has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.cm_open_dialog, "method 'onClick'");
        dialogOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCmEtCardmessage = null;
        target.mCmEtName = null;
        target.mCmTvWarning = null;

        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;

        dialogOpenView.setOnClickListener(null);
        dialogOpenView = null;
    }
}
