/*
 * Holds an immutable selectable entry of id, name and selected flag, with value equality that
 * includes the flag. The same id and name in two selection states are therefore not equal. The
 * name is required to be non-null.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a general-purpose model for selection within the Celebrity module,
 * including properties to manage its identification and selection state.
 */
public final class CelebritySelectionModel {
    private final int id;
    private final String name;
    private final boolean selected;

    public CelebritySelectionModel(int id, String name, boolean selected) {
        // Rejects a null name, which lets hashCode and equals use it without guards.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebritySelectionModel)) {
            return false;
        }

        CelebritySelectionModel celebritySelectionModel = (CelebritySelectionModel) o;
        if (this.id != celebritySelectionModel.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, celebritySelectionModel.name)) {
            return false;
        } else {
            return this.selected == celebritySelectionModel.selected;
        }
    }

    @Override
    public String toString() {
        return "CelebritySelectionModel(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 2, name hash h and selected true give (2*31 + h)*31 + 1 = 1923 + 31h.
        int result = (this.id * 31 + this.name.hashCode()) * 31;
        return result + (this.selected ? 1 : 0);
    }
}
