/*
 * A contact row with the fixed uniqueId -98, so DiffUtil always matches any two ContactIvr items
 * as the same row.
 */
package com.rallemex.rallemex.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ContactIvr extends ContactAdapterModel {
    public ContactIvr() {
        super(-98, (DefaultConstructorMarker) null);
    }
}
