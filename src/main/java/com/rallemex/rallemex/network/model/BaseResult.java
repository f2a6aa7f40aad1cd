/*
 * Base result that carries a success flag and a message; the no-argument constructor yields
 * success false and an empty message.
 */
package com.rallemex.rallemex.network.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class BaseResult {
    private final String message;
    private final boolean success;

    public BaseResult(boolean success, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
    }

    public BaseResult(boolean success, String message, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces one argument with its default: bit value 1 forces success
        // to false, and bit value 2 forces message to "". The no-argument constructor passes 3, so
        // both defaults apply and its null message never reaches the null check.
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? "" : message);
    }

    public BaseResult() {
        this(false, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public String getMessage() {
        return this.message;
    }

    public boolean getSuccess() {
        return this.success;
    }
}
