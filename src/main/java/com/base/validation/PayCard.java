/*
 * Runtime field annotation that has Saripaar check a field with PayCardRule. It carries a message
 * or a message resource and a sequence value for ordering the rule.
 */
package com.base.validation;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(PayCardRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PayCard {
    String message() default "Invalid card";

    int messageResId() default -1;

    int sequence() default -1;
}
