/*
 * Backs the Required annotation. isValid runs the annotation's checks in a fixed order (non-empty,
 * trimmed minimum length, then email and phone format when enabled) and stops at the first
 * failure. It records which check failed in an instance field, and getMessage turns that code into
 * the matching string resource from the annotation.
 */
package com.base.validation;

import android.content.Context;

import com.mobsandgeeks.saripaar.AnnotationRule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppHolder;
import commons.validator.routines.EmailValidator;

public class RequiredRule extends AnnotationRule<Required, String> {

    /**
     * Failure code read by getMessage; a passing isValid call leaves it unchanged, and before any
     * failure it holds 0, the empty-text code.
     */
    private int value;
    private static int EMPTY_TEXT = 0;
    private static int MIN_LENGHT = 1;
    private static int EMAIL = 2;
    private static int PHONE = 3;

    public RequiredRule(Required ruleAnnotation) {
        super(ruleAnnotation);
    }

    @Override
    public boolean isValid(String value) {

        boolean isEmailValidator = mRuleAnnotation.isEmail();
        boolean isPhoneValidator = mRuleAnnotation.isPhone();
        boolean isCelebrityPhone = mRuleAnnotation.isCelebrityPhone();

        if (value.length() == 0) {
            this.value = EMPTY_TEXT;
            return false;
        }

        // Only this check trims: "   " is not empty above, but it trims to 0 and fails when min is
        // 1 or more; with the default min of -1, any non-empty text passes.
        if (value.trim().length() < mRuleAnnotation.min()) {
            this.value = MIN_LENGHT;
            return false;
        }

        if (isEmailValidator) {
            if (!EmailValidator.getInstance(false).isValid(value)) {
                this.value = EMAIL;
                return false;
            }
        }

        if (isPhoneValidator) {
            // Celebrity mode takes the configured celebrity regex and normal mode takes the
            // configured regex, each only when phone settings and that regex are non-null;
            // otherwise a built-in fallback is used.
            String phoneRegex = isCelebrityPhone ?
                    AppHolder.getInstance().getConfig().getPhoneSettings() != null ?  AppHolder.getInstance().getConfig().getPhoneSettings().getPhoneRules().getCelebrityRegex() != null ?
                            AppHolder.getInstance().getConfig().getPhoneSettings().getPhoneRules().getCelebrityRegex() : "(^(05|5|905)([0-9]){9}$)" : "(^(05|5|905)([0-9]){9}$)"
                    : AppHolder.getInstance().getConfig().getPhoneSettings() != null ?  AppHolder.getInstance().getConfig().getPhoneSettings().getPhoneRules().getRegex() != null ?
                    AppHolder.getInstance().getConfig().getPhoneSettings().getPhoneRules().getRegex() : "((^(009)[0-9]{11}$)|(^(90)[0-9]{10,12}$)|(^((0))[1-8][0-9]{9,12}$)|(^((00))[1-8][0-9]{10,14}$))|(^((?!009)(?!90)(?!0))[0-9]{10,14}$)" : "((^(009)[0-9]{11}$)|(^(90)[0-9]{10,12}$)|(^((0))[1-8][0-9]{9,12}$)|(^((00))[1-8][0-9]{10,14}$))|(^((?!009)(?!90)(?!0))[0-9]{10,14}$)";
            // The pattern is compiled on every phone check, so the configuration is read afresh at
            // each call.
            Pattern phonePattern = Pattern.compile(phoneRegex);

            Matcher matcher = phonePattern.matcher(value);

            if (!matcher.matches()) {
                this.value = PHONE;
                return false;
            }
        }

        return true;
    }

    @Override
    public String getMessage(Context context) {
        // The empty case uses emptyTextResId, and each of the other three failures shares
        // messageResId.
        if (value == EMPTY_TEXT) {
            return context.getString(mRuleAnnotation.emptyTextResId());
        } else if (value == MIN_LENGHT) {
            return context.getString(mRuleAnnotation.messageResId());
        } else if (value == EMAIL) {
            return context.getString(mRuleAnnotation.messageResId());
        } else if (value == PHONE) {
            return context.getString(mRuleAnnotation.messageResId());
        }
        return super.getMessage(context);
    }
}
