/*
 * Declares one boolean query, canScrollTop, for implementers to answer.
 */
package com.rallemex.corev2.ui;

public interface TabScrollerListener {
    boolean canScrollTop();
}
