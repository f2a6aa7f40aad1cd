/*
 * Base type for contact list rows, giving each an int uniqueId that ContactAdapterDiff uses to
 * match rows across list updates.
 */
package com.rallemex.rallemex.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class ContactAdapterModel {
    private final int uniqueId;

    protected ContactAdapterModel(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * The marker argument is ignored; this only forwards to the protected constructor.
     */
    public ContactAdapterModel(int uniqueId, DefaultConstructorMarker marker) {
        this(uniqueId);
    }

    public final int getUniqueId() {
        return this.uniqueId;
    }
}
