/*
 * Three list kinds; getAll returns a fresh array of them in declaration order.
 */
package com.seltavel.codex.models;

public enum ListType {
    Brand,
    Category,
    Keyword;

    public static final ListType[] getAll() {
        return new ListType[] {Brand, Category, Keyword};
    }
}
