/*
 * Wires a CreditCardViewHolder to its row layout for ButterKnife. It looks up the radio button,
 * the two texts and the card view, and makes card-view taps call the holder's no-argument onClick.
 * It also reads the two stroke colours from the row's context. unbind reverses the view wiring.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

public class CreditCardViewHolder_ViewBinding implements Unbinder {
    public CreditCardViewHolder target;

    public View cardView;

    public CreditCardViewHolder_ViewBinding(final CreditCardViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the type differs.
        target.mCreditCardCB = Utils.findRequiredViewAsType(source, R.id.credit_card_cb, "field 'mCreditCardCB'", RadioButton.class);
        target.mCbText = Utils.findRequiredViewAsType(source, R.id.credit_card_cb_text, "field 'mCbText'", TextView.class);
        target.mCreditCardTvNumber = Utils.findRequiredViewAsType(source, R.id.credit_card_tv_number, "field 'mCreditCardTvNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.payment_credit_card_cv, "field 'mCreditCardLl' and method 'onClick'");
        target.mCreditCardLl = Utils.castView(view, R.id.payment_credit_card_cv, "field 'mCreditCardLl'", MaterialCardView.class);
        cardView = view;
        // Debounced, so a rapid double tap posts the selection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        Context context = source.getContext();
        // Read through ContextCompat.getColor from the row's context; these are plain ints, so
        // unbind leaves them in place.
        target.mGreenColor = ContextCompat.getColor(context,R.color.color_green_normal);
        target.mColorGray = ContextCompat.getColor(context,R.color.color_gray_pressed);
    }

    @Override
    public void unbind() {
        CreditCardViewHolder target = this.target;
        // A second unbind throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreditCardCB = null;
        target.mCbText = null;
        target.mCreditCardTvNumber = null;
        target.mCreditCardLl = null;

        cardView.setOnClickListener(null);
        cardView = null;
    }
}
