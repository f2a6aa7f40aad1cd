/*
 * Runtime field annotation that Saripaar enforces through AllowEmptyRule. An empty field passes.
 * Text that is not empty must reach min and may also be required to contain a letter or to be all
 * digits.
 */
package com.base.validation;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(AllowEmptyRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AllowEmpty {
    String message() default "Invalid password";

    int messageResId() default -1;

    int min() default -1;

    /**
     * This resource is shown for both the letter check and the digit check, while messageResId is
     * shown for the length check.
     */
    int characterResId() default -1;

    boolean isAlpha() default false;

    boolean isNumeric() default false;

    int sequence() default -1;
}
