package com.base.validation;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime field annotation checked by CsEmailRule: the value is required and must be an e-mail
 * address.
 */
@ValidateUsing(CsEmailRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CsEmail {
    /**
     * Whether local addresses such as user@localhost are accepted.
     */
    boolean allowLocal() default false;

    String message() default "Invalid email";

    int messageResId() default -1;

    int sequence() default -1;
}
