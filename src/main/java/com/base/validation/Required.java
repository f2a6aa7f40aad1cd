package com.base.validation;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RequiredRule validates fields carrying this annotation. Runtime retention lets the Validator
 * read it by reflection. With the default min of -1, any non-empty text passes the length step.
 */
@ValidateUsing(RequiredRule.class)
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Required {

    /**
     * Sequence in which this and other annotations are applied on the view
     * field.
     */
    int sequence() default -1;

    /*
     * Mininum length for field.
     */
    int min() default -1;

    String message() default "";

    /**
     * Message defined in strings.xml in resources.
     */
    int messageResId() default -1;

    /**
     * Message defined in strings.xml in resources.
     */
    int emptyTextResId() default -1;


    /**
     * When true, RequiredRule also runs the email validator after the empty and length checks.
     */
    boolean isEmail() default false;


    /**
     * Whether the value must match a phone number pattern.
     */
    boolean isPhone() default false;


    /**
     * Whether the celebrity phone pattern is used instead of the default phone pattern.
     */
    boolean isCelebrityPhone() default false;
}
