package com.rallemex.corev2.util;

import com.rallemex.corev2.R;

import java.util.regex.Pattern;

/**
 * Card brands told apart by the first four digits of the number, each with the icon shown beside
 * the number field.
 */
public enum CreditCardType {
    VISA("^4[0-9]{3}?", R.drawable.vc_credit_card_visa),
    MASTERCARD("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)$", R.drawable.vc_credit_card_mastercard),
    AMEX("^3[47][0-9]{2}$", R.drawable.vc_credit_card_amex);

    private final Pattern pattern;
    private final int iconId;

    CreditCardType(String regex, int iconId) {
        this.pattern = Pattern.compile(regex);
        this.iconId = iconId;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public int getIconId() {
        return iconId;
    }
}
