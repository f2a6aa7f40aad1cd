/*
 * Holds two image strings with value-style equals, hashCode and toString; it has no getters or
 * setters.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    private String fbAdvertImage;
    private String franchiseImage;

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        ImageModel model = (ImageModel) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.fbAdvertImage, (java.lang.Object) model.fbAdvertImage)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.franchiseImage, (java.lang.Object) model.franchiseImage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both strings are dereferenced, so hashing needs both non-null, while equals accepts
        // nulls through Intrinsics.areEqual.
        return (this.fbAdvertImage.hashCode() * 31) + this.franchiseImage.hashCode();
    }

    public String toString() {
        return "ImageModel(fbAdvertImage=" + this.fbAdvertImage + ", franchiseImage=" + this.franchiseImage + ")";
    }
}
