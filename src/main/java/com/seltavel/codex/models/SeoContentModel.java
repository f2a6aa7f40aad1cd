/*
 * Holder for SEO display text: a title, a description, a button's text and link, and a separate
 * link. equals, hashCode and toString all walk the fields in the order title, description,
 * buttonText, buttonLink, link.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class SeoContentModel {
    private String buttonLink;
    private String buttonText;
    private String description;
    private String link;
    private String title;

    public final String getButtonLink() {
        return this.buttonLink;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeoContentModel)) {
            return false;
        }
        SeoContentModel seoContentModel = (SeoContentModel) other;
        // Null-safe comparison, so two instances with all five fields null are equal.
        return Intrinsics.areEqual(title, seoContentModel.title) && Intrinsics.areEqual(description, seoContentModel.description) && Intrinsics.areEqual(buttonText, seoContentModel.buttonText) && Intrinsics.areEqual(buttonLink, seoContentModel.buttonLink) && Intrinsics.areEqual(link, seoContentModel.link);
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so any null field throws NullPointerException
        // here even though equals accepts it; each step multiplies the running sum by 31 before
        // adding the next field.
        return (((((((title.hashCode() * 31) + description.hashCode()) * 31) + buttonText.hashCode()) * 31) + buttonLink.hashCode()) * 31) + link.hashCode();
    }

    @Override
    public String toString() {
        return "SeoContentModel(title=" + title + ", description=" + description + ", buttonText=" + buttonText + ", buttonLink=" + buttonLink + ", link=" + link + ")";
    }
}
