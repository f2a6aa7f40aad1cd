/*
 * An immutable value pairing an integer type with a non-null message text, whose equality, hash
 * and string form are all based on both fields.
 */
package com.rallemex.rallemex.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageModel {
    private final int type;
    private final String message;

    public MessageModel(int type, String message) {
        // Fails fast with an exception on a null message, which also keeps hashCode from ever
        // meeting a null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageModel)) {
            return false;
        } else {
            MessageModel model = (MessageModel)other;
            if (this.type != model.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, model.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.type;
        // The hash mixes both fields as type * 31 + message hash; for type 1 and message "a" (hash
        // 97) that gives 31 + 97 = 128.
        return result * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageModel(type=" + this.type + ", message=" + this.message + ")";
    }
}
