/*
 * Turns chosen substrings of a text into tappable spans and shows the result in a text view that
 * the user cannot edit.
 */
package com.base.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ClonableClickableSpan;

public class ClickableEditText extends AppCompatTextView {


    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listener i goes on the first occurrence of partsToClick[i]. Each part must occur in
     * fullText, and listeners needs at least one entry per part. One extra listener, when given,
     * also covers the last part; if the first part does not start the text, a clone of it covers
     * the prefix. For "Read the terms" with parts ["terms"] and listeners [a, b]: a and b both
     * span 9 to 14, and the clone spans 0 to 8.
     */
    public void setClickableText(String fullText,String[] partsToClick, ClonableClickableSpan... listeners){
        boolean condition = listeners.length > partsToClick.length;

        SpannableString ss = new SpannableString(fullText);

        boolean hasStartPart = false;
        for (int i = 0; i < partsToClick.length; i++) {
            String s = partsToClick[i];
            final int startIndexOfLink = fullText.indexOf(s);
            if (condition && startIndexOfLink > 0 && i == 0){
                hasStartPart = true;
            }

            final int endIndexOfLink = startIndexOfLink + s.length();
            ss.setSpan(listeners[i], startIndexOfLink, endIndexOfLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (condition) {
            if (hasStartPart) {
                try {
                    final int startIndexOfLink2 = fullText.indexOf(partsToClick[0]);
                    // Adding the same span object twice only moves it, so the prefix gets a clone.
                    // The end stops one position before the first part, which leaves out the
                    // character just before it.
                    ss.setSpan(listeners[partsToClick.length].clone(), 0, startIndexOfLink2 - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (CloneNotSupportedException e) {
                    // If cloning fails, the prefix simply stays without a link.
                    e.printStackTrace();
                }
            }

            String s = partsToClick[partsToClick.length - 1];
            final int startIndexOfLink = fullText.indexOf(s);
            final int endIndexOfLink = startIndexOfLink + s.length();
            ss.setSpan(listeners[partsToClick.length], startIndexOfLink, endIndexOfLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ss);
        // Without LinkMovementMethod, taps on clickable spans are not dispatched.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
