/*
 * Shows a short colored label for a numeric badge type, or hides itself. ButterKnife fills the two
 * colors from resources in the constructor, before showBadge can use them.
 */
package com.base.views;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;

public class BadgeView
extends AppCompatTextView {
    @BindColor(R.color.color_green_normal)
    int mGreen;
    @BindColor(R.color.orange)
    int mOrange;

    public BadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindViews();
    }

    public final void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Type 2 or 3 gives green text, any other nonzero type orange; type 0 or a null or empty text
     * hides the view.
     */
    public void showBadge(int n, String string) {
        if (n != 0 && !TextUtils.isEmpty(string)) {
            // drops a literal "\n" marker together with the space before it
            String text = string.replace(" \\n", "");
            this.setVisibility(View.VISIBLE);
            this.setText(text);
            this.setTextColor(n != 3 && n != 2 ? this.mOrange : this.mGreen);
        } else {
            this.setVisibility(View.GONE);
        }
    }
}
