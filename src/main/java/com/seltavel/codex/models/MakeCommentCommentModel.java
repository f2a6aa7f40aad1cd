/*
 * A mutable holder of a comment's name, message and integer rate, where @Keep stops code shrinking
 * from removing or renaming the class. The constructor and both setters reject a null name or
 * message, while rate accepts any int with no range check.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MakeCommentCommentModel {
    private int rate;
    private String name;
    private String message;

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRate() {
        return this.rate;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }

    public MakeCommentCommentModel(String name, String message, int rate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        this.name = name;
        this.message = message;
        this.rate = rate;
    }
}
