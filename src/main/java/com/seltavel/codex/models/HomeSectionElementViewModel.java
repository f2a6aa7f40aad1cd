/*
 * Holds one element of a home section: an id, an image, a name, a url, a promotion id and a
 * position. Lists of these fill the Brands, Features and Slider rows. The class has only getters,
 * and equals, hashCode and toString treat it as a value over all six fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionElementViewModel {
    private int id;
    private  String image;
    private  String name;
    private  String position;
    private  String promotionId;
    private String url;

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    /**
     * Compares id, then the five strings with the null-safe Intrinsics.areEqual. Every field must
     * match for the result to be true.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSectionElementViewModel)) {
            return false;
        }
        HomeSectionElementViewModel model = (HomeSectionElementViewModel) obj;
        if (this.id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.image, (java.lang.Object) model.image)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.url, (java.lang.Object) model.url)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.promotionId, (java.lang.Object) model.promotionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.position, (java.lang.Object) model.position)) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // image, name and url are dereferenced here, so hashing with any of them null throws
        // NullPointerException. promotionId and position may be null, and a null one then adds 0.
        int hashCode = ((((((this.id * 31) + this.image.hashCode()) * 31) + this.name.hashCode()) * 31) + this.url.hashCode()) * 31;
        String promotionId = this.promotionId;
        int i = 0;
        int hashCode2 = (hashCode + (promotionId == null ? 0 : promotionId.hashCode())) * 31;
        String position = this.position;
        if (position != null) {
            i = position.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "HomeSectionElementViewModel(id=" + this.id + ", image=" + this.image + ", name=" + this.name + ", url=" + this.url + ", promotionId=" + this.promotionId + ", position=" + this.position + ")";
    }
}
