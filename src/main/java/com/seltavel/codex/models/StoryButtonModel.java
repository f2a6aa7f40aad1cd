/*
 * Describes a story's call-to-action button by color, text, url and an integer type. Getters
 * expose the three strings, while type takes part only in equals, hashCode and toString.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class StoryButtonModel {

    private String color;
    private String text;
    private int type;

    private String url;

    public final String getColor() {
        return this.color;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryButtonModel)) {
            return false;
        }
        StoryButtonModel storyButtonModel = (StoryButtonModel) obj;
        // Fields are compared in the order color, url, text, type, and hashCode and toString use
        // the same order.
        if (!Intrinsics.areEqual(this.color, storyButtonModel.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, storyButtonModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, storyButtonModel.text)) {
            return false;
        }
        if (this.type != storyButtonModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryButtonModel(color=");
        sb.append(this.color);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }


    @Override
    public int hashCode() {
        int m;
        // Folds the three string hashes with multiplier 31 and adds type last with no
        // multiplication. Two buttons that differ only by 1 in type therefore have hashes that
        // differ by 1.
        m = (((((this.color.hashCode() * 31) + this.url.hashCode()) * 31) + this.text.hashCode()) * 31) + this.type;
        return m;
    }

}
