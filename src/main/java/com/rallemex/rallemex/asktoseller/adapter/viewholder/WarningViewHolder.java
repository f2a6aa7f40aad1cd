/*
 * Shows a warning message in a row: the constructor binds the single text view, and each bindData
 * call replaces its text with the item's message or with an empty string.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Messages;

import unnamed.BaseViewHolder;

public class WarningViewHolder extends BaseViewHolder {

    @BindView(R.id.warning_message_tv)
    TextView mWarningMessageTv;

    public Messages messages;

    public WarningViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object dataObject) {
        // The field keeps the last bound item until the next bind.
        messages = (Messages) dataObject;
        // Null or empty text clears the view, so no text from an earlier bind remains.
        if (!TextUtils.isEmpty(messages.getMessage())) {
            mWarningMessageTv.setText(messages.getMessage());
        } else {
            mWarningMessageTv.setText("");
        }
    }
}
