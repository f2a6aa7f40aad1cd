/*
 * Event object that carries a DigitalMessageDetail and exposes it only through a getter.
 */
package com.rallemex.rallemex.digitalmessagedetail.event;

import com.seltavel.codex.models.DigitalMessageDetail;

public class DigitalMessageEvent {

    private DigitalMessageDetail mDetail;

    public DigitalMessageDetail getDetail() { return mDetail; }
}
