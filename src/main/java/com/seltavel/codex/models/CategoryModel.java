/*
 * Holds a category's id, image path, link, name and background colour, each readable through a
 * getter; imagePath is the only field with a setter. equals and hashCode cover all five fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel {
    private int id;
    private String imagePath;
    private String link;
    private String name;
    private String backgroundColor;

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final int getId() {
        return id;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryModel)) return false;
        CategoryModel categoryModel = (CategoryModel) other;
        return this.id == categoryModel.id && Intrinsics.areEqual(this.imagePath, categoryModel.imagePath) && Intrinsics.areEqual(this.link, categoryModel.link) && Intrinsics.areEqual(this.name, categoryModel.name) && Intrinsics.areEqual(this.backgroundColor, categoryModel.backgroundColor);
    }


    /**
     * imagePath feeds equals and hashCode, so changing it on an object already used as a hash key
     * or set member leaves that object in the wrong bucket.
     */
    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int hashCode() {
        // Starts from id times 31 and folds each later field the same way, with nulls counting 0.
        // With id 3 and all strings null the steps give 93, 2883, 89373 and 2770563, and adding 0
        // keeps 2770563.
        int result = this.id * 31;
        result = (result + (this.imagePath == null ? 0 : this.imagePath.hashCode())) * 31;
        result = (result + (this.link == null ? 0 : this.link.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryModel(id=" + this.id + ", imagePath=" + this.imagePath + ", link=" + this.link + ", name=" + this.name + ", backgroundColor=" + this.backgroundColor + ')';
    }
}
