/*
 * Clickable text span that flips a given checkbox each time its linked text is tapped. It draws
 * that text in the app's black color without an underline. The color comes from the owning refund
 * fragment's context.
 */
package com.rallemex.rallemex.order;

import android.text.TextPaint;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;
import unnamed.ClonableClickableSpan;

public final class CheckBoxLinkSpan extends ClonableClickableSpan {

    public final AppCompatCheckBox checkBox;
    public final OrderRefundFragment fragment;

    public CheckBoxLinkSpan(AppCompatCheckBox checkBox, OrderRefundFragment fragment) {
        super();
        this.checkBox = checkBox;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // requireContext throws while the fragment is detached, so this span must only be drawn
        // while the fragment is attached.
        ds.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.mainColorBlack));
        ds.setUnderlineText(false);
    }
}
