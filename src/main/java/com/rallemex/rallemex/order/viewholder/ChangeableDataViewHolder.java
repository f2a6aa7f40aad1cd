/*
 * Binds one updatable order detail row: a title, an optional message and name, and a change button
 * whose label depends on the row type. Views are bound in the constructor, and bindData then runs
 * for each row shown. A button click posts the row's type code to the default EventBus, so
 * registered subscribers decide what the update means.
 */
package com.rallemex.rallemex.order.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.rallemex.order.model.CVM;
import com.rallemex.rallemex.order.model.UpdateClickTypes;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;

public class ChangeableDataViewHolder extends BaseViewHolder<CVM> {

    @BindView(R.id.changable_field_rl)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.odt_tv_title)
    TextView mOrderRowTitle;
    @BindView(R.id.odt_tv_message)
    TextView mOrderRowMessage;
    @BindView(R.id.odt_tv_name)
    TextView mOrderRowName;
    @BindView(R.id.odt_btn_change)
    MaterialButton mOrderRowChangeBtn;
    public final EventBus mClickHelper;
    /**
     * Captured right after binding and before any bindData call, so rows of other types can
     * restore the layout's text after a recycled view was relabeled.
     */
    private final CharSequence mDefaultChangeBtnText;

    public ChangeableDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mClickHelper = EventBus.getDefault();
        mDefaultChangeBtnText = mOrderRowChangeBtn.getText();

    }

    @Override
    public void bindData(final CVM data) {
        // The title is an int, so setText treats it as a string resource id.
        mOrderRowTitle.setText(data.getTitle());

        // Type 0 is MESSAGE_UPDATE. An empty message is replaced in the model itself, so later
        // binds of the same CVM skip this branch and show the placeholder as an ordinary message.
        if (TextUtils.isEmpty(data.getMessage()) && data.getType() == 0) {
            data.setMessage(itemView.getContext().getString(R.string.ordertrackdetail_no_card_message));
        }


        // Only these types change the button text; any other type gets the layout's default text.
        if(data.getType() == UpdateClickTypes.CUSTOMIZE_PREVİEW){
            mOrderRowChangeBtn.setText(R.string.product_customize_preview);
        }
        else if (data.getType() == UpdateClickTypes.CHANGE_DATE || data.getType() == UpdateClickTypes.RESERVE || data.getType() == UpdateClickTypes.CARGO_UPDATABLE){
            // For example, type 7 (CARGO_UPDATABLE) lands here, while type 4 (VARIANT) falls
            // through to the default text.
            mOrderRowChangeBtn.setText(R.string.update);
        }
        else if(data.getType() == UpdateClickTypes.CLAP_UPDATABLE){
            mOrderRowChangeBtn.setText(R.string.ordertrackdetail_change);
        }
        else {
            mOrderRowChangeBtn.setText(mDefaultChangeBtnText);
        }


        if (!TextUtils.isEmpty(data.getMessage())) {
            mOrderRowMessage.setVisibility(View.VISIBLE);
            mOrderRowMessage.setText(data.getMessage());
        } else {
            mOrderRowMessage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getName())) {
            mOrderRowName.setVisibility(View.VISIBLE);
            mOrderRowName.setText(data.getName());
        } else {
            mOrderRowName.setVisibility(View.GONE);
        }
        // Only updatable rows show the button. Each bind sets a fresh listener, so a click reports
        // the row currently bound.
        if (data.isUpdatable())
        {
            mOrderRowChangeBtn.setVisibility(View.VISIBLE);
            mOrderRowChangeBtn.setOnClickListener(v -> {
                onChangeClick(data,v);
            });
        }
        else
            mOrderRowChangeBtn.setVisibility(View.GONE);
    }

    // forwards the clicked row's update type
    private void onChangeClick(CVM data, View view){
        // The int is boxed to an Integer, so only subscribers that take Integer events receive it.
        mClickHelper.post(data.getType());
    }

}
