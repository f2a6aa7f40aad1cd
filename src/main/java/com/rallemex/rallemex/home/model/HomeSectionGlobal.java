/*
 * Pairs a list of arbitrary section items with the SectionType that says what kind of section they
 * form, and compares, hashes and prints both. The constructor rejects null for either argument, so
 * an instance built through it always has a list and a type for hashCode to use.
 */
package com.rallemex.rallemex.home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionGlobal {
    private List<? extends Object> list;
    private SectionType type;

    public HomeSectionGlobal(List<? extends Object> list, SectionType type) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(type, "type");
        this.list = list;
        this.type = type;
    }

    /**
     * The wildcard list is returned as List<Object> through an unchecked cast; the same list
     * object is handed out, not a copy.
     */
    public final List<Object> getList() {
        return (List<Object>) list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSectionGlobal)) {
            return false;
        }
        HomeSectionGlobal section = (HomeSectionGlobal) other;
        if (!Intrinsics.areEqual(list, section.list)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough for the type.
        if (type != section.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "HomeSectionGlobal(list=" + list + ", type=" + type + ")";
    }
}
