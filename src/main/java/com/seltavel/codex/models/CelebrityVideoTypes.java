/*
 * Wraps a list of CelebritySelectionModel entries and takes its equality, hash and text form from
 * that one list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityVideoTypes {
    /**
     * No constructor or setter in this class assigns it, so it holds whatever was placed in the
     * field from outside.
     */
    private List<CelebritySelectionModel> videoTypeList;

    public final List<CelebritySelectionModel> getVideoTypeList() {
        return this.videoTypeList;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityVideoTypes)) {
            return false;
        }
        CelebrityVideoTypes celebrityVideoTypes = (CelebrityVideoTypes) o;
        // Delegates to List.equals, so two wrappers match when their lists hold equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.videoTypeList, celebrityVideoTypes.videoTypeList)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to List.hashCode, consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.videoTypeList.hashCode();
    }

    @Override
    public String toString() {
        List<CelebritySelectionModel> list = this.videoTypeList;
        return "CelebrityVideoTypes(videoTypeList=" + list + ")";
    }
}
