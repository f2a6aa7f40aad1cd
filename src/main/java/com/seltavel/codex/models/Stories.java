/*
 * Wraps a list of StoryModel entries. Equality, hashing and text output all go through the list,
 * so two wrappers match when their lists hold equal stories in the same order.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Stories {

    private List<StoryModel> stories;

    public final List<StoryModel> getStories() {
        return this.stories;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stories)) {
            return false;
        }
        Stories stories2 = (Stories) obj;
        if (!Intrinsics.areEqual(this.stories, stories2.stories)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Stories(stories=");
        sb.append(this.stories);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        List<StoryModel> list = this.stories;
        // A null list hashes to 0, and equals also treats two null lists as equal, so the two
        // methods agree.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }
}
