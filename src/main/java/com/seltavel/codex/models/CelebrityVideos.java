/*
 * Wraps a list of CelebrityVideoModel entries and takes its equality, hash and text form from that
 * one list.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityVideos {
    /**
     * No constructor or setter in this class assigns it, so it holds whatever was placed in the
     * field from outside.
     */
    private List<CelebrityVideoModel> celebrityVideoList;

    public final List<CelebrityVideoModel> getCelebrityVideoList() {
        return this.celebrityVideoList;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityVideos)) {
            return false;
        }
        CelebrityVideos celebrityVideos = (CelebrityVideos) o;
        // Delegates to List.equals, so two wrappers match when their lists hold equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.celebrityVideoList, celebrityVideos.celebrityVideoList)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to List.hashCode, consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.celebrityVideoList.hashCode();
    }

    @Override
    public String toString() {
        List<CelebrityVideoModel> list = this.celebrityVideoList;
        return "CelebrityVideos(celebrityVideoList=" + list + ")";
    }
}
