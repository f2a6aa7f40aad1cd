package com.seltavel.codex.models;

import unnamed.kr5;

public class ShowDigitalMessageViewModel {

    @kr5("link")
    private String link = null;

    /**
     * Each constant carries its own text, which toString returns, so VIDEO prints "Video" rather
     * than the constant name.
     */
    public enum FileTypeEnum {
        @kr5("Video")
        VIDEO("Video"),

        @kr5("Audio")
        AUDIO("Audio"),

        @kr5("Picture")
        PICTURE("Picture"),

        @kr5("Undefined")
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

    @kr5("fileType")
    private FileTypeEnum fileType = null;

}
