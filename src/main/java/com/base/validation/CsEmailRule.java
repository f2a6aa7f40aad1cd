package com.base.validation;

import com.mobsandgeeks.saripaar.AnnotationRule;
import commons.validator.routines.EmailValidator;

/**
 * Checks CsEmail fields: empty text fails, any other text must be an e-mail address.
 */
public class CsEmailRule extends AnnotationRule<CsEmail, String> {
    public CsEmailRule(CsEmail emailAnnotation) {
        super(emailAnnotation);
    }

    @Override
    public boolean isValid(String string) {
        if (string == null || string.trim().length() == 0) {
            return false;
        }
        return EmailValidator.getInstance(mRuleAnnotation.allowLocal()).isValid(string.trim());
    }
}
