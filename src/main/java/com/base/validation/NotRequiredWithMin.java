package com.base.validation;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime field annotation checked by NotRequiredWithMinRule: an empty value passes, any other
 * must reach min characters counted without trimming, so "12345" fails the default of 6.
 */
@ValidateUsing(NotRequiredWithMinRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotRequiredWithMin {
    String message() default "Length is not bigger than minimum";

    /**
     * Resource identifier for the error message.
     * @return An Android resource identifier for the error message string.
     */
    int messageResId() default -1;

    /**
     * Minimum required character length.
     * @return Number of characters which should be entered as minimum.
     */
    int min() default 6;

    /**
     * Controls the order of rule execution when multiple rules are attached to a view object.
     * @return An integer value to sequence the execution.
     */
    int sequence() default -1;
}
