/*
 * A pair of title and description text with value equality.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class RefundLinkModel {
    private String title;
    private String description;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public String toString() {
        return "RefundLinkModel(title=" + this.title + ", description=" + this.description + ')';
    }

    /**
     * Both fields are dereferenced, so hashCode needs both non-null, while equals accepts nulls
     * through Intrinsics.areEqual.
     */
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.description.hashCode();
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundLinkModel)) {
            return false;
        }
        RefundLinkModel refundLinkModel = (RefundLinkModel) obj;
        if (!Intrinsics.areEqual(this.title, refundLinkModel.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, refundLinkModel.description);
    }
}
