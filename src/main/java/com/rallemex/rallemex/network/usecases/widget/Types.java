/*
 * Declares three constants, DEFAULT, FAVORITE and SEARCH, whose declaration order fixes their
 * ordinal values.
 */
package com.rallemex.rallemex.network.usecases.widget;

public enum Types {
    DEFAULT,
    FAVORITE,
    SEARCH;
}
