/*
 * Mutable record of a navigation click, with a required first-level name and position, optional
 * second- and third-level names and positions, a selectedCountry, an isForYouNavigation flag and a
 * channel. Every field except channel has a setter, so an instance can be built with the
 * no-argument constructor and filled in step by step. equals, hashCode and toString read all nine
 * fields, so a setter call changes the hash too. Don't mutate an instance while it sits in a
 * hash-based collection.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentCategoryNavigationClicked {

    private String firstLevelName;

    private String secondLevelName;

    private String thirdLevelName;

    /**
     * firstLevelPosition is a primitive int and cannot be null, while the deeper positions are
     * Integer and may be.
     */
    private int firstLevelPosition;

    private Integer secondLevelPosition;

    private Integer thirdLevelPosition;

    private String selectedCountry;
    /**
     * channel is final and has no setter, so only a constructor can set it.
     */
    private final int channel;
    private boolean isForYouNavigation;

    public SegmentCategoryNavigationClicked(String firstLevelName, String secondLevelName, String thirdLevelName, int firstLevelPosition, Integer secondLevelPosition, Integer thirdLevelPosition, String selectedCountry, boolean isForYouNavigation, int channel) {
        // Only firstLevelName is checked; null throws here and in setFirstLevelName.
        Intrinsics.checkNotNullParameter(firstLevelName, "firstLevelName");
        this.firstLevelName = firstLevelName;
        this.secondLevelName = secondLevelName;
        this.thirdLevelName = thirdLevelName;
        this.firstLevelPosition = firstLevelPosition;
        this.secondLevelPosition = secondLevelPosition;
        this.thirdLevelPosition = thirdLevelPosition;
        this.selectedCountry = selectedCountry;
        this.isForYouNavigation = isForYouNavigation;
        this.channel = channel;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentCategoryNavigationClicked)) {
            return false;
        }
        SegmentCategoryNavigationClicked clicked = (SegmentCategoryNavigationClicked) obj;
        // Compares all nine fields: the int position, the flag and the channel with ==, the rest
        // with null-aware Intrinsics.areEqual.
        return Intrinsics.areEqual(this.firstLevelName, clicked.firstLevelName) && Intrinsics.areEqual(this.secondLevelName, clicked.secondLevelName) && Intrinsics.areEqual(this.thirdLevelName, clicked.thirdLevelName) && this.firstLevelPosition == clicked.firstLevelPosition && Intrinsics.areEqual(this.secondLevelPosition, clicked.secondLevelPosition) && Intrinsics.areEqual(this.thirdLevelPosition, clicked.thirdLevelPosition) && Intrinsics.areEqual(this.selectedCountry, clicked.selectedCountry) && this.isForYouNavigation == clicked.isForYouNavigation && this.channel == clicked.channel;
    }

    public final int getChannel() {
        return this.channel;
    }

    public final String getFirstLevelName() {
        return this.firstLevelName;
    }

    public final int getFirstLevelPosition() {
        return this.firstLevelPosition;
    }

    public final String getSecondLevelName() {
        return this.secondLevelName;
    }

    public final Integer getSecondLevelPosition() {
        return this.secondLevelPosition;
    }

    public final String getSelectedCountry() {
        return this.selectedCountry;
    }

    public final String getThirdLevelName() {
        return this.thirdLevelName;
    }

    public final Integer getThirdLevelPosition() {
        return this.thirdLevelPosition;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order, multiplying by 31 at each step; firstLevelName is
        // hashed directly because it can never be null, and null optional fields add 0.
        int hashCode = this.firstLevelName.hashCode() * 31;
        String secondLevelName = this.secondLevelName;
        int countryHash = 0;
        int hashCode2 = (hashCode + (secondLevelName == null ? 0 : secondLevelName.hashCode())) * 31;
        String thirdLevelName = this.thirdLevelName;
        // firstLevelPosition enters the fold as its raw int value.
        int hashCode3 = (((hashCode2 + (thirdLevelName == null ? 0 : thirdLevelName.hashCode())) * 31) + this.firstLevelPosition) * 31;
        Integer secondLevelPosition = this.secondLevelPosition;
        int hashCode4 = (hashCode3 + (secondLevelPosition == null ? 0 : secondLevelPosition.hashCode())) * 31;
        Integer thirdLevelPosition = this.thirdLevelPosition;
        int hashCode5 = (hashCode4 + (thirdLevelPosition == null ? 0 : thirdLevelPosition.hashCode())) * 31;
        String selectedCountry = this.selectedCountry;
        if (selectedCountry != null) {
            countryHash = selectedCountry.hashCode();
        }
        int hashCode6 = (hashCode5 + countryHash) * 31;
        boolean forYouNavigation = this.isForYouNavigation;
        // forYouHash ends as 1 for true and 0 for false.
        int forYouHash = 1;
        if (!forYouNavigation) {
            forYouHash = forYouNavigation ? 1 : 0;
        }
        // channel is added last as a raw int. For the no-argument instance every earlier term is
        // 0, since the empty name hashes to 0, so the result is just the channel, 2.
        return ((hashCode6 + forYouHash) * 31) + this.channel;
    }

    public final void setFirstLevelName(String firstLevelName) {
        // Keeps the constructor's rule that firstLevelName is never null.
        Intrinsics.checkNotNullParameter(firstLevelName, "<set-?>");
        this.firstLevelName = firstLevelName;
    }

    public final void setFirstLevelPosition(int firstLevelPosition) {
        this.firstLevelPosition = firstLevelPosition;
    }

    public final void setForYouNavigation(boolean isForYouNavigation) {
        this.isForYouNavigation = isForYouNavigation;
    }

    public final void setSecondLevelName(String secondLevelName) {
        this.secondLevelName = secondLevelName;
    }

    public final void setSecondLevelPosition(Integer secondLevelPosition) {
        this.secondLevelPosition = secondLevelPosition;
    }

    public final void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public final void setThirdLevelName(String thirdLevelName) {
        this.thirdLevelName = thirdLevelName;
    }

    public final void setThirdLevelPosition(Integer thirdLevelPosition) {
        this.thirdLevelPosition = thirdLevelPosition;
    }

    @Override
    public String toString() {
        return "SegmentCategoryNavigationClicked(firstLevelName=" + this.firstLevelName + ", secondLevelName=" + this.secondLevelName + ", thirdLevelName=" + this.thirdLevelName + ", firstLevelPosition=" + this.firstLevelPosition + ", secondLevelPosition=" + this.secondLevelPosition + ", thirdLevelPosition=" + this.thirdLevelPosition + ", selectedCountry=" + this.selectedCountry + ", isForYouNavigation=" + this.isForYouNavigation + ", channel=" + this.channel + ")";
    }

    // Bits set in mask select the default value for the matching argument.
    public SegmentCategoryNavigationClicked(String firstLevelName, String secondLevelName, String thirdLevelName, int firstLevelPosition, Integer secondLevelPosition, Integer thirdLevelPosition, String selectedCountry, boolean isForYouNavigation, int channel, int mask, DefaultConstructorMarker marker) {
        // There is one bit per argument in order, from 1 for firstLevelName to 256 for channel.
        // The defaults are an empty first-level name, nulls, position 0, false and channel 2. Bit
        // 32 is tested with == 0 and the branches are swapped, which still gives null when the bit
        // is set.
        this((mask & 1) != 0 ? "" : firstLevelName, (mask & 2) != 0 ? null : secondLevelName, (mask & 4) != 0 ? null : thirdLevelName, (mask & 8) != 0 ? 0 : firstLevelPosition, (mask & 16) != 0 ? null : secondLevelPosition, (mask & 32) == 0 ? thirdLevelPosition : null, (mask & 64) != 0 ? null : selectedCountry, (mask & 128) != 0 ? false : isForYouNavigation, (mask & 256) != 0 ? 2 : channel);
    }

    public SegmentCategoryNavigationClicked() {
        // 511 sets all nine bits, so every value passed here is replaced: the first-level name
        // becomes empty, the position 0, the optional fields null, the flag false and the channel
        // 2 instead of the 0 passed.
        this(null, null, null, 0, null, null, null, false, 0, 511, null);
    }
}
