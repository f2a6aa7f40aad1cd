/*
 * Event that carries one ArMessageDetail, which is set in the constructor and read back through
 * the getter; the class has no setter.
 */
package com.rallemex.rallemex.digitalmessagedetail.event;

import com.seltavel.codex.models.ArMessageDetail;

public class VideoCardEvent {

    private ArMessageDetail mArMessageDetail;

    public VideoCardEvent(ArMessageDetail arMessageDetail) {
        mArMessageDetail = arMessageDetail;
    }

    public ArMessageDetail getArMessageDetail() { return mArMessageDetail; }
}
