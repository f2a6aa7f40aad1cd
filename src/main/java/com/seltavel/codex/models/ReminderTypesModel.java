/*
 * Wraps a list of ReminderType and compares instances by that list. Two models are equal when
 * their lists hold equal elements in the same order, as List.equals defines.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTypesModel {
    private List<ReminderType> reminderTypes;

    public final List<ReminderType> getReminderTypes() {
        return this.reminderTypes;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderTypesModel)) {
            return false;
        }
        ReminderTypesModel other = (ReminderTypesModel) obj;
        return Intrinsics.areEqual(this.reminderTypes, other.reminderTypes);
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, which folds each element's hash in order, so equal lists
        // give equal hashes.
        return this.reminderTypes.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderTypesModel(reminderTypes=" + this.reminderTypes + ")";
    }

}
