package com.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/* The listener is kept here instead of being passed to the spinner and is
 * notified on every setSelection call, also for the already selected position. */

public class MySpinner extends AppCompatSpinner {
    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public OnItemSelectedListener itemSelectedListener;

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
       // Parent and view are passed as null and id as 0, so listeners may rely only on the
       // position argument.
       if (itemSelectedListener != null) itemSelectedListener.onItemSelected(null, null, position, 0);
    }
}
