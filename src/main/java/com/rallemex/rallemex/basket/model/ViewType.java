/*
 * Two row kinds, error and info; getValues returns a new array of both on each call.
 */
package com.rallemex.rallemex.basket.model;

public enum ViewType {
    ERROR,
    INFO;

    public static final ViewType[] getValues() {
        return new ViewType[]{ERROR, INFO};
    }
}
