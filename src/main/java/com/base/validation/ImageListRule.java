/*
 * Lets code outside this rule decide validity by storing a Boolean tag on the view. A TextView
 * with a tag is valid when that tag is true; any other view, or an untagged one, passes.
 */
package com.base.validation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

public class ImageListRule extends QuickRule<View> {
    public ImageListRule(int messageResId) {
        super(messageResId);
    }

    @Override
    public boolean isValid(View view) {
        if (view instanceof TextView && view.getTag() != null) {
            // A tag that is not a Boolean makes this cast throw ClassCastException.
            return (Boolean) view.getTag();
        }
        return true;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.valid_require_field);
    }
}
