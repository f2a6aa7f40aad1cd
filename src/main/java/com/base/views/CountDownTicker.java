/*
 * Adapts CountDownTimer callbacks to a CountDownView: each tick updates one view, and the end of
 * the timer notifies a second view.
 */
package com.base.views;

import android.os.CountDownTimer;

public final class CountDownTicker extends CountDownTimer {
    private final CountDownView tickView;
    private final CountDownView finishView;

    /**
     * CountDownView passes itself as both views, so one view both ticks and finishes.
     */
    public CountDownTicker(long millisInFuture, long countDownInterval, CountDownView tickView, CountDownView finishView) {
        super(millisInFuture, countDownInterval);
        this.tickView = tickView;
        this.finishView = finishView;
    }

    @Override
    public void onFinish() {
        finishView.onCountdownFinished();
    }

    @Override
    public void onTick(long l) {
        tickView.updateCountDown(l);
    }
}
