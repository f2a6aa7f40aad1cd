/*
 * Decides whether a card number string passes: an ordered list of prefix matchers is tried, and
 * the first matcher whose prefix fits the number settles the result by its length range and the
 * Luhn check, while a number that no matcher claims falls back to the Luhn check alone. The
 * matchers are built once in the constructor, and each returns one of four outcome codes that
 * isValid maps to a boolean, so the list order decides which length rule wins for overlapping
 * prefixes.
 */
package com.base.validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import commons.validator.routines.checkdigit.CheckDigit;
import commons.validator.routines.checkdigit.LuhnCheckDigit;

public class PayCardValidator implements Serializable {

    /**
     * Outcome codes passed from CustomMatcher.validate back to isValid; only KNOWN_CARD_VALID ends
     * the scan with true, and UNKNOWN_CARD lets the next matcher try.
     */
    private static final int INVALID_CARD = 0;
    private static final int UNKNOWN_CARD = 1;
    private static final int KNOWN_CARD_NONVALID = 2;
    private static final int KNOWN_CARD_VALID = 3;

    private final CheckDigit LUHN = LuhnCheckDigit.LUHN_CHECK_DIGIT;
    private final List<CustomMatcher> cardTypes;


    public PayCardValidator() {
        cardTypes = new ArrayList<>();
        // Order matters for overlapping prefixes: a number starting with "6220" is claimed here
        // and allowed 12 to 19 digits, so the later "622" and "62" matchers never see it.
        cardTypes.add(new CustomMatcher(new String[]{"5018", "502", "503", "506", "56", "58", "639", "6220", "67"}, 12, 19));
        cardTypes.add(new CustomMatcher("600", 16));
        cardTypes.add(new CustomMatcher("5019", 16));
        cardTypes.add(new CustomMatcher("4", 13, 16));
        cardTypes.add(new CustomMatcher(new String[]{"51", "52", "53", "54", "55", "22", "23", "24", "25", "26", "27"}, 16));
        cardTypes.add(new CustomMatcher(new String[]{"34", "37"}, 15));
        cardTypes.add(new CustomMatcher(new String[]{"30", "36", "38", "39"}, 14, 16));
        cardTypes.add(new CustomMatcher(new String[]{"6011", "64", "65", "622"}, 16, 19));
        cardTypes.add(new CustomMatcher(new String[]{"62", "88"}, 16, 19));
        cardTypes.add(new CustomMatcher("35", 16));
    }

    public boolean isValid(String value) {
    if (value == null || value.length() == 0) return false;

        // Example: a 16-digit number starting with "4" misses the first three matchers
        // (UNKNOWN_CARD), is claimed by the "4" matcher with range 13 to 16, and its result is
        // then only the Luhn check.
        for (int i = 0; i < cardTypes.size(); i++) {
            CustomMatcher matcher = cardTypes.get(i);
            int validity = matcher.validate(value);
            if (validity == INVALID_CARD || validity == KNOWN_CARD_NONVALID)
                return false;

            if (validity == KNOWN_CARD_VALID)
                return true;
        }

        return LUHN.isValid(value);
    }


    public class CustomMatcher {
        private final String[] mStarts;

        private final int mMinLength;
        private final int mMaxLength;

        public CustomMatcher(String start, int length) {
            this(new String[]{start}, length, length);
        }

        public CustomMatcher(String[] starts, int length) {
            this(starts, length, length);
        }

        public CustomMatcher(String start, int minLength, int maxLength) {
            this(new String[]{start}, minLength, maxLength);
        }


        public CustomMatcher(String[] starts, int minLength, int maxLength) {
            mMinLength = minLength;
            mMaxLength = maxLength;
            if (starts == null || starts.length == 0)
                throw new IllegalArgumentException("StartWiths Credentials is missing");
            mStarts = starts;
        }

        public int validate(String value) {
            if (value == null) return PayCardValidator.INVALID_CARD;

            boolean errored = true;
            // Every prefix is tried without an early exit; one match is enough to clear errored,
            // and a value shorter than a prefix cannot match it.
            for (String start : mStarts) {
                if (value.length() >= start.length() && start.equals(value.substring(0, start.length())))
                    errored = false;
            }
            if (errored)
                return PayCardValidator.UNKNOWN_CARD;

            // A negative bound would switch that side of the range off; every constructor call
            // above passes non-negative lengths.
            if ((mMinLength >= 0 && value.length() < mMinLength) || (mMaxLength >= 0 && value.length() > mMaxLength))
                return PayCardValidator.KNOWN_CARD_NONVALID;

            if (LUHN != null) {
                if (!LUHN.isValid(value))
                    return PayCardValidator.KNOWN_CARD_NONVALID;
            }

            return PayCardValidator.KNOWN_CARD_VALID;

        }


    }
}
