/*
 * Saripaar rule for AllowEmpty fields. isValid runs its checks in a fixed order and records in
 * flag which one failed first. getMessage then picks the matching string resource, so getMessage
 * reports the result of the latest isValid call on this instance.
 */
package com.base.validation;

import android.content.Context;

import com.mobsandgeeks.saripaar.AnnotationRule;

import kotlin.text.Regex;

public class AllowEmptyRule extends AnnotationRule<AllowEmpty, String> {
    /**
     * Never assigned, so it is 0, which matches the initial flag; a rule that has not failed yet
     * reports messageResId.
     */
    private static int MIN_LENGHT;
    private static int ALPHA = 1;
    private static int NUMERIC = 2;
    private int flag;

    public AllowEmptyRule(AllowEmpty annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String string) {
        // Only a truly empty string is exempt; a string of spaces goes on to the trimmed length
        // check.
        if (string.length() == 0) return true;
        // Example with min 3: " ab " trims to length 2 and fails. With the default min of -1, this
        // check never fails.
        if (string.trim().length() < mRuleAnnotation.min()) {
            flag = MIN_LENGHT;
            return false;
        }
        // The lookahead needs at least one ASCII letter anywhere in the string: "A1" passes, while
        // "12" fails.
        if (mRuleAnnotation.isAlpha() && !new Regex("(?=.*[a-zA-Z]).+").matches(string)) {
            flag = ALPHA;
            return false;
        }
        // The whole string must be digits, so "12 34" fails because of the space.
        if (mRuleAnnotation.isNumeric() && !new Regex("\\d+").matches(string)) {
            flag = NUMERIC;
            return false;
        }
        return true;
    }

    @Override
    public String getMessage(Context context) {
        if (flag == MIN_LENGHT) {
            return context.getString(mRuleAnnotation.messageResId());
        } else if (flag == ALPHA) {
            return context.getString(mRuleAnnotation.characterResId());
        } else if (flag == NUMERIC) {
            return context.getString(mRuleAnnotation.characterResId());
        }
        return super.getMessage(context);
    }
}
