/*
 * Describes one home page section by its name, title, int type, ratio, element list, product list,
 * id, link, countdown date-time text and position. Only getters are defined, so this class offers
 * no way to change an instance. equals, hashCode and toString cover those ten fields in one fixed
 * order; index is in none of them.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionsViewModel {
    /**
     * Kept as text; nothing in this class parses it into a time.
     */
    private   String countDownDateTime;
    private   List<HomeSectionElementViewModel> elements;
    private   int id;
    private   int index;
    private   String link;
    private  String name;
    private  String position;
    private   List<ProductViewModel> products;
    private  double ratio;
    private  String title;
    private  int type;

    public final String getCountDownDateTime() {
        return this.countDownDateTime;
    }

    public final List<HomeSectionElementViewModel> getElements() {
        return this.elements;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSectionsViewModel)) {
            return false;
        }
        HomeSectionsViewModel model = (HomeSectionsViewModel) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.title, (java.lang.Object) model.title)) {
            return false;
        }
        if (this.type != model.type) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.ratio), Double.valueOf(model.ratio))) {
            return false;
        }
        // Element and product lists are compared with List.equals, so both content and order must
        // match.
        if (!Intrinsics.areEqual((java.lang.Object) this.elements, (java.lang.Object) model.elements)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.products, (java.lang.Object) model.products)) {
            return false;
        }
        if (this.id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.link, (java.lang.Object) model.link)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.countDownDateTime, (java.lang.Object) model.countDownDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.position, (java.lang.Object) model.position)) {
            return false;
        }
        return true;
    }

    public final List<ProductViewModel> getProducts() {
        return this.products;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final int getType() {
        return this.type;
    }

    public int hashCode() {
        // Every reference field is dereferenced here. name, title, elements, products, link,
        // countDownDateTime and position must all be non-null when hashing, or a
        // NullPointerException follows, even though equals accepts nulls.
        return (((((((((((((((((this.name.hashCode() * 31) + this.title.hashCode()) * 31) + this.type) * 31) + Double.hashCode(this.ratio)) * 31) + this.elements.hashCode()) * 31) + this.products.hashCode()) * 31) + this.id) * 31) + this.link.hashCode()) * 31) + this.countDownDateTime.hashCode()) * 31) + this.position.hashCode();
    }

    public String toString() {
        return "HomeSectionsViewModel(name=" + this.name + ", title=" + this.title + ", type=" + this.type + ", ratio=" + this.ratio + ", elements=" + this.elements + ", products=" + this.products + ", id=" + this.id + ", link=" + this.link + ", countDownDateTime=" + this.countDownDateTime + ", position=" + this.position + ")";
    }
}
