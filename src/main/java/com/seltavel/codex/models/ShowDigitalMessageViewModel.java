/*
 * Carries a link and a media file type that Gson reads from JSON; both fields start null.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class ShowDigitalMessageViewModel {

    @SerializedName("link")
    private String link = null;

    public enum FileTypeEnum {
        @SerializedName("Video")
        VIDEO("Video"),

        @SerializedName("Audio")
        AUDIO("Audio"),

        @SerializedName("Picture")
        PICTURE("Picture"),

        @SerializedName("Undefined")
        UNDEFINED("Undefined");

        private String value;

        FileTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    @SerializedName("fileType")
    private FileTypeEnum fileType = null;

}
