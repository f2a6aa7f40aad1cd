/*
 * Holds a checkbox's label text, a nullable checked state and a list of integer country ids, with
 * value-based equality and hashing over all three. It has only getters, with no setters or
 * explicit constructor.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverPhoneCheckbox {

    private List<Integer> receiverPhoneCountryIds;
    private String text;
    /**
     * A boxed Boolean, so the state can be null as well as true or false. Callers of isChecked
     * must handle null before unboxing.
     */
    private Boolean isChecked;

    public final List<Integer> getReceiverPhoneCountryIds() {
        return this.receiverPhoneCountryIds;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean isChecked() {
        return this.isChecked;
    }

    public String toString() {
        return "ReceiverPhoneCheckbox(isChecked=" + this.isChecked + ", receiverPhoneCountryIds=" + this.receiverPhoneCountryIds + ", text=" + this.text + ')';
    }

    /**
     * Checks isChecked, then the ids, then text, each null-safe. The lists match only if their
     * elements are equal in the same order.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiverPhoneCheckbox)) {
            return false;
        }
        ReceiverPhoneCheckbox receiverPhoneCheckbox = (ReceiverPhoneCheckbox) obj;
        if (!Intrinsics.areEqual(this.isChecked, receiverPhoneCheckbox.isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhoneCountryIds, receiverPhoneCheckbox.receiverPhoneCountryIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, receiverPhoneCheckbox.text);
    }

    /**
     * Uses the same field order as equals, and null fields add 0. Example: with only text set, the
     * result is text.hashCode(), since both earlier steps stay 0.
     */
    public int hashCode() {
        Boolean isChecked = this.isChecked;
        int hash1 = (isChecked == null ? 0 : isChecked.hashCode()) * 31;
        List<Integer> list = this.receiverPhoneCountryIds;
        int hash2 = (hash1 + (list == null ? 0 : list.hashCode())) * 31;
        String text = this.text;
        return hash2 + (text != null ? text.hashCode() : 0);
    }
}
