/*
 * Describes one story item: a thumbnail and media path, an integer duration and media type, a
 * name, optional extra text and an optional StoryButtonModel. No constructor or setters are
 * declared, so only the getters are offered to callers. equals, hashCode and toString walk the
 * fields in the order thumbnail, storyPath, duration, mediaType, name, extraText, button, which
 * differs from declaration order.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class StoryModel {


    /**
     * The nested button's own equals and hashCode decide how this field counts toward story
     * equality and hashing.
     */
    private StoryButtonModel button;

    private int duration;

    private String extraText;

    private int mediaType;

    private String name;
    private String storyPath;
    private String thumbnail;

    public final StoryButtonModel getButton() {
        return this.button;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryModel)) {
            return false;
        }
        StoryModel storyModel = (StoryModel) obj;
        // Stops at the first field that differs. Because Intrinsics.areEqual treats two nulls as
        // equal, two stories that both have a null extraText or a null button still match on those
        // fields.
        if (!Intrinsics.areEqual(this.thumbnail, storyModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyPath, storyModel.storyPath)) {
            return false;
        }
        if (this.duration != storyModel.duration) {
            return false;
        }
        if (this.mediaType != storyModel.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, storyModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraText, storyModel.extraText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, storyModel.button)) {
            return false;
        }
        return true;
    }

    public final String getStoryPath() {
        return this.storyPath;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryModel(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", storyPath=");
        sb.append(this.storyPath);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", extraText=");
        sb.append(this.extraText);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(")");
        return sb.toString();
    }


    @Override
    public int hashCode() {
        // The first five fields are folded in directly, while extraText and button are checked for
        // null and count as 0 when absent. With both of them null, the result is the running value
        // after name multiplied by 31 twice.
        int m = ((((((((this.thumbnail.hashCode() * 31) + this.storyPath.hashCode()) * 31) + this.duration) * 31) + this.mediaType) * 31) + this.name.hashCode()) * 31;
        String str = this.extraText;
        int i = 0;
        int hashCode = (m + (str != null ? str.hashCode() : 0)) * 31;
        StoryButtonModel storyButtonModel = this.button;
        if (storyButtonModel != null) {
            i = storyButtonModel.hashCode();
        }
        return hashCode + i;
    }

}
