/*
 * Renders a customer's own message row: the text goes into one view and a check icon shows read
 * state, with views bound once in the constructor and refreshed on every bindData call.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.Messages;

import unnamed.BaseViewHolder;

public class CustomerViewHolder extends BaseViewHolder {

    @BindView(R.id.customer_tv_message)
    TextView mCustomerTvMessage;
    @BindView(R.id.image_check)
    AppCompatImageView mImageCheck;

    public CustomerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public Messages messages;

    @Override
    public void bindData(Object dataObject) {

        messages = (Messages) dataObject;

        mCustomerTvMessage.setText(messages.getMessage());

        // Both branches set an image, so a recycled row never keeps the icon from an earlier
        // message; a read message gets the all-checked icon, an unread one the other.
        if (messages.getIsRead())
            mImageCheck.setImageResource(R.drawable.vc_check_all);
        else
            mImageCheck.setImageResource(R.drawable.vc_check_ask);
    }
}
