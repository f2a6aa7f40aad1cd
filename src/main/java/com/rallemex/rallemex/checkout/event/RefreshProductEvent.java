/*
 * Has no fields; an instance signals only through its final type.
 */
package com.rallemex.rallemex.checkout.event;

public final class RefreshProductEvent { }
