/*
 * Describes one image banner on the home screen by image, link, name, numeric type, aspect ratio
 * and an optional countdown in milliseconds, and compares instances over all six fields. equals
 * and hashCode walk the fields in the same order, so a field added to one must be added to the
 * other to keep equal objects hashing alike.
 */
package com.rallemex.rallemex.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class HomeImageSection {
    private String image;
    private String link;
    private String name;
    private int type;
    private float aspectRation;
    /**
     * Nullable countdown; both equals and hashCode accept null here.
     */
    private Long countDownMillisecond;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeImageSection)) {
            return false;
        }
        HomeImageSection section = (HomeImageSection) other;
        if (!Intrinsics.areEqual(image, section.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, section.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, section.name)) {
            return false;
        }
        if (type != section.type) {
            return false;
        }
        // Float.compare, unlike ==, makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which
        // matches the floatToIntBits values used in hashCode.
        if (Float.compare(aspectRation, section.aspectRation) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(countDownMillisecond, section.countDownMillisecond)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = image.hashCode();
        result = result * 31 + link.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + type;
        // The total is multiplied by 31 here, before the countdown term is added, so the
        // countdown, hashed as 0 when null, is the last summand.
        result = (result * 31 + Float.floatToIntBits(aspectRation)) * 31;
        Long countDownMillisecond = this.countDownMillisecond;
        return result + (countDownMillisecond == null ? 0 : countDownMillisecond.hashCode());
    }

    @Override
    public String toString() {
        return "HomeImageSection(image=" + image + ", link=" + link + ", name=" + name + ", type="
                + type + ", aspectRation=" + aspectRation + ", countDownMillisecond="
                + countDownMillisecond + ")";
    }
}
