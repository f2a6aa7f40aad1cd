package com.seltavel.codex.models;

import unnamed.JsonField;

/**
 * Wrapper for the "senderInfo" object. The getter returns null while the field is unset.
 */
public class SenderInfoViewModel {
    @JsonField("senderInfo")
    private SenderInfoInfoViewModel senderInfo = null;

    public SenderInfoInfoViewModel getSenderInfo() {
        return this.senderInfo;
    }
}
