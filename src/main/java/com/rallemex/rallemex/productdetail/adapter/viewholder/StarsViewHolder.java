/*
 * Shows one star-filter option and keeps selection consistent across rows through the shared
 * EventBus from AppHolder. A click posts the row's adapter position as an Integer, and every
 * registered holder compares it with its own position in selectionEvent to select or deselect its
 * text. The click also posts the model as a sticky event. bindData sets the label and colors it
 * orange when the model is marked selected.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.productdetail.model.StarsClickModel;
import com.rallemex.lolaflora.R;

import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every instance registers itself in the constructor and stays on the bus while its row is attached,
 * so each row shown receives every position posted by any of them.
 */
public class StarsViewHolder extends BaseViewHolder<StarsClickModel> {

    @BindView(R.id.comments_stars)
    TextView mTextView;

    @BindColor(R.color.orange)
    int mColorOrange;

    private StarsClickModel mModel;

    private ColorStateList mDefaultTextColors;

    private EventBus mEventBus;

    public StarsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Captured before any bind changes the color, so unselected items can get the original
        // colors back.
        mDefaultTextColors = mTextView.getTextColors();
        mEventBus = AppHolder.getInstance().getEventBus();
        mEventBus.register(this);
        followBusWhileAttached();
    }

    @Subscribe
    public void selectionEvent(Integer position) {
        // The posted Integer is unboxed, so this compares values, not references.
        if (position == getAdapterPosition()) {
            // A row whose model id is 0 keeps its current selected state when its own position
            // arrives.
            if (mModel.getId() != 0)
                mTextView.setSelected(true);
        } else {
            mTextView.setSelected(false);
        }
    }

    @OnClick(R.id.comments_stars)
    public void onClick() {
        mEventBus.post(getAdapterPosition());
        // The sticky post keeps this model, so subscribers that register later still receive it.
        mEventBus.postSticky(mModel);

    }

    @Override
    public void bindData(StarsClickModel model) {
        mModel = model;
        // A null model leaves the previous label and color in place.
        if (mModel != null) {
            mTextView.setText(mModel.getName());
            if (mModel.isSelected()) {
                mTextView.setTextColor(mColorOrange);
            } else {
                mTextView.setTextColor(mDefaultTextColors);
            }
        }
    }
}
