/*
 * Carries the comment text and the whole-number star rating from the rating dialog to event-bus
 * subscribers; the class itself sets both only in its constructor.
 */
package com.rallemex.rallemex.asktoseller.event;

public class RateDialogEvent {

    String comment;
    int rate;

    public RateDialogEvent(String comment, int rate) {
        this.comment = comment;
        this.rate = rate;
    }

    public String getComment() {
        return comment;
    }

    public int getRate() {
        return rate;
    }
}
