/*
 * A refund reason node: display text, an integer value and an optional list of child RefundReason
 * nodes, which together form a tree.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefundReason {
    private String text;
    private int value;
    private List<RefundReason> subReasonList;

    public final List<RefundReason> getSubReasonList() {
        return this.subReasonList;
    }

    public final String getText() {
        return this.text;
    }

    public final int getValue() {
        return this.value;
    }

    public String toString() {
        return "RefundReason(text=" + this.text + ", value=" + this.value + ", subReasonList=" + this.subReasonList + ')';
    }

    /**
     * text must be non-null here, while a null subReasonList adds 0. Hashing and equality descend
     * into the child reasons, so two trees are compared node by node.
     */
    public int hashCode() {
        int hash = ((this.text.hashCode() * 31) + Integer.hashCode(this.value)) * 31;
        List<RefundReason> list = this.subReasonList;
        return hash + (list == null ? 0 : list.hashCode());
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundReason)) {
            return false;
        }
        RefundReason refundReason = (RefundReason) obj;
        if (!Intrinsics.areEqual(this.text, refundReason.text)) {
            return false;
        }
        if (this.value != refundReason.value) {
            return false;
        }
        return Intrinsics.areEqual(this.subReasonList, refundReason.subReasonList);
    }
}
