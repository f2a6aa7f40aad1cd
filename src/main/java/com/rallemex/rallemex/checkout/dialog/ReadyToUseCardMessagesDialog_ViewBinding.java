/*
 * Connects the card message list dialog to its layout. The constructor assigns the list and title
 * views to the dialog's fields and sends close-button taps to the dialog's no-argument onClick
 * through a debouncing listener. unbind clears those fields and the listener, and it can run only
 * once.
 */
package com.rallemex.rallemex.checkout.dialog;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class ReadyToUseCardMessagesDialog_ViewBinding implements Unbinder {
    public ReadyToUseCardMessagesDialog target;

    public View closeButtonView;

    public ReadyToUseCardMessagesDialog_ViewBinding(final ReadyToUseCardMessagesDialog target, View source) {
        this.target = target;

        View view;
        target.mMessagesElv = Utils.findRequiredViewAsType(source, R.id.messages_elv, "field 'mMessagesElv'", ExpandableListView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.message_dialog_tv_title, "field 'mTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message_dialog_btn_close, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is not passed on, because the dialog's handler takes no
                // arguments and only dismisses.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReadyToUseCardMessagesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessagesElv = null;
        target.mTextView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
