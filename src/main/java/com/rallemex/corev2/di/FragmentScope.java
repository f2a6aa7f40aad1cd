/*
 * Runtime-retained scope annotation for bindings kept per fragment component.
 */
package com.rallemex.corev2.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
