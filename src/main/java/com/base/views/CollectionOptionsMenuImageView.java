/*
 * Image view that shows one of three backgrounds for a collection options button, picked by
 * comparing an int state with ActionButtonType orders. setImageState stores the state and changes
 * the background. setState only stores it.
 */
package com.base.views;

import android.content.Context;
import android.util.AttributeSet;

import com.rallemex.lolaflora.R;

import unnamed.ActionButtonType;
import androidx.core.content.ContextCompat;

public final class CollectionOptionsMenuImageView extends androidx.appcompat.widget.AppCompatImageView {

    public int state;

    public CollectionOptionsMenuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionOptionsMenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * A value that matches none of the three orders is still stored, but the previous background
     * stays.
     */
    public final void setImageState(int optionState){
        state = optionState;
        if(optionState == ActionButtonType.MORE.getOrder()){
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.vc_more_boundless));
        }else if(optionState == ActionButtonType.SAVE.getOrder()){
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.vc_save));
        }else if(optionState == ActionButtonType.SAVED.getOrder()){
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.vc_saved_orange));
        }
    }

    /**
     * Returns the same field as getState.
     */
    public final int getOptionState() {
        return state;
    }

    public final int getState() {
        return state;
    }

    /**
     * Only the field changes here. Call setImageState to update the picture as well.
     */
    public final void setState(int state) {
        this.state = state;
    }
}
