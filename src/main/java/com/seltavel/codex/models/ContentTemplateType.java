/*
 * Enum of content template kinds, each tied to a fixed int code. @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

@Keep
public enum ContentTemplateType {


    CommentingCriteria(13);

    private final int value;

    ContentTemplateType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
