/*
 * Builds four stacked text lines in code (delivery in bold, date, receiver, and an address of at
 * most two lines ending in an ellipsis), each hidden until it gets text. setInfo fills all four
 * from an AdditionalProductInfo, while bindDelivery fills only the first and empties the other
 * three, so the same view can be switched between the two forms.
 */
package com.base.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavel.codex.models.AdditionalProductInfo;

/**
 * Delivery part of a checkout group card: how and when the group is delivered, and to whom.
 * Lines with no value are hidden.
 */
public class GroupDeliveryView extends LinearLayout {
    private final TextView deliveryText;
    private final TextView dateText;
    private final TextView receiverText;
    private final TextView addressText;

    public GroupDeliveryView(Context context) {
        this(context, null);
    }

    public GroupDeliveryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupDeliveryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The order of the addLine calls is the top-to-bottom order of the lines.
        deliveryText = addLine(context);
        deliveryText.setTypeface(deliveryText.getTypeface(), Typeface.BOLD);
        dateText = addLine(context);
        receiverText = addLine(context);
        addressText = addLine(context);
        addressText.setMaxLines(2);
        addressText.setEllipsize(TextUtils.TruncateAt.END);
    }

    private TextView addLine(Context context) {
        TextView line = new TextView(context);
        // Each line starts hidden, so a line that is never filled takes no space.
        line.setVisibility(View.GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    /**
     * Shows the delivery of {@code info}; null hides the whole view.
     */
    public void setInfo(AdditionalProductInfo info) {
        if (info == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        show(deliveryText, info.getDeliveryText());
        show(dateText, info.getDateText());
        show(receiverText, info.getReceiverName());
        show(addressText, info.getAddress());
    }

    /**
     * Shows only the delivery line of a group card, with {@code deliveryText}.
     */
    public void bindDelivery(int deliveryType, String deliveryText) {
        setVisibility(View.VISIBLE);
        show(this.deliveryText, deliveryText);
        // The other lines are emptied here so that text left by an earlier setInfo call does not
        // stay visible.
        show(dateText, null);
        show(receiverText, null);
        show(addressText, null);
    }

    /**
     * Null or empty text hides the line; any other text shows it.
     */
    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
