/*
 * Optional email rule: an empty string passes, and any other string must satisfy the
 * EmailValidator chosen by the annotation's allowLocal setting.
 */
package com.base.validation;

import com.mobsandgeeks.saripaar.AnnotationRule;

import commons.validator.routines.EmailValidator;

public class NotRequiredEmailRule extends AnnotationRule<NotRequiredEmail, String> {
    public NotRequiredEmailRule(NotRequiredEmail emailAnnotation) {
        super(emailAnnotation);
    }

    @Override
    public boolean isValid(String string) {
        if (string.length() == 0) {
            return true;
        }
        return EmailValidator.getInstance(mRuleAnnotation.allowLocal()).isValid(string);
    }
}
