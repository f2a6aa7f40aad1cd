/*
 * Annotation rule where an empty string passes; otherwise the untrimmed length must reach min
 * (default 6), so " abc " counts as 5 characters.
 */
package com.base.validation;

import com.mobsandgeeks.saripaar.AnnotationRule;

public class NotRequiredWithMinRule extends AnnotationRule<NotRequiredWithMin, String> {
    public NotRequiredWithMinRule(NotRequiredWithMin minAnnotation) {
        super(minAnnotation);
    }

    @Override
    public boolean isValid(String string) {
        return string.isEmpty() || string.length() >= mRuleAnnotation.min();
    }
}
