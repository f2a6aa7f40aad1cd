/*
 * Displays one message's text in a list row; the constructor binds the text view through
 * ButterKnife and bindData fills it from the item.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Messages;

import unnamed.BaseViewHolder;

public class BranchViewHolder extends BaseViewHolder {

    @BindView(R.id.txt_branch_message)
    TextView mTxtMessage;

    public Messages messages;

    public BranchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object dataObject) {

        // Any object other than a Messages passed here throws ClassCastException at this cast.
        messages = (Messages) dataObject;

        mTxtMessage.setText(messages.getMessage());
    }
}
