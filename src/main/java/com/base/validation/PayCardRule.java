/*
 * Removes all whitespace and passes the result to one shared PayCardValidator, so "4111 1111" is
 * checked as "41111111".
 */
package com.base.validation;

import com.mobsandgeeks.saripaar.AnnotationRule;

public class PayCardRule extends AnnotationRule<PayCard, String> {
    private static final PayCardValidator PAY_CARD_VALIDATOR = new PayCardValidator();

    public PayCardRule(PayCard mRuleAnnotation) {
        super(mRuleAnnotation);
    }

    @Override
    public boolean isValid(String string) {
        return PAY_CARD_VALIDATOR.isValid(string.replaceAll("\\s", ""));
    }
}
