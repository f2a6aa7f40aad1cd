/*
 * Measures screen engagement time and logs it as "_e" events. sendEngagementEvent stores an
 * engagement timestamp, drops short exposures unless forced, adds screen parameters and restarts
 * an hourly timer; setStartTime and reset move or clear the two timestamps.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenEngagementTracker {
    public final EngagementService owner;
    public final DelayedTask timer;
    public long lastEventTime;
    public long lastEngagementTime;

    public ScreenEngagementTracker(EngagementService owner) {
        this.owner = owner;
        this.timer = new ConfirmAction(this, owner.host);
        // Both timestamps start at the host's elapsed-realtime clock, so the first measurement
        // counts from construction.
        long now = owner.host.clock().elapsedRealtime();
        this.lastEngagementTime = now;
        this.lastEventTime = now;
    }

    public final void setStartTime(long time) {
        this.owner.checkThread();
        this.timer.cancel();
        this.lastEventTime = time;
        this.lastEngagementTime = time;
    }

    public final boolean sendEngagementEvent(boolean force, boolean firstRun, long time) {
        this.owner.checkThread();
        this.owner.checkInitialized();
        FeatureFlags.evaluate();
        // With the gate flag on, the timestamp is stored only when the host is enabled; with it
        // off, it is always stored.
        if (this.owner.host.config().isEnabled(null, ConfigFlags.GATE_ENGAGEMENT_TIMESTAMP)) {
            if (this.owner.host.isEnabled()) {
                this.owner.host.storage().engagementTimestamp.set(this.owner.host.clock().currentTimeMillis());
            }
        } else {
            this.owner.host.storage().engagementTimestamp.set(this.owner.host.clock().currentTimeMillis());
        }
        long elapsed = time - this.lastEventTime;
        // Unless forced, exposures under 1000 ms, e.g. 600 ms since lastEventTime, are logged only
        // and return false with timestamps and timer untouched.
        if (!force && elapsed < 1000) {
            this.owner.host.logger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // On a first run the reported time counts from lastEventTime; otherwise from
        // lastEngagementTime, which then moves to time.
        if (!firstRun) {
            elapsed = time - this.lastEngagementTime;
            this.lastEngagementTime = time;
        }
        this.owner.host.logger().verbose().log("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean useCurrentScreen = this.owner.host.config().shouldUseCurrentScreen();
        ScreenParams.addToBundle(this.owner.host.screens().getScreen(!useCurrentScreen), bundle, true);
        if (!this.owner.host.config().isEnabled(null, ConfigFlags.SKIP_FIRST_RUN_ENGAGEMENT) && firstRun) {
            bundle.putLong("_fr", 1L);
        }
        // With SKIP_FIRST_RUN_ENGAGEMENT on, a first-run event is not logged, but timestamps and
        // timer still update and true is returned.
        if (!this.owner.host.config().isEnabled(null, ConfigFlags.SKIP_FIRST_RUN_ENGAGEMENT) || !firstRun) {
            this.owner.host.events().logEvent("auto", "_e", bundle);
        }
        this.lastEventTime = time;
        this.timer.cancel();
        // The timer restarts for 3600000 ms, one hour, after every event that passes the length
        // check.
        this.timer.schedule(3600000L);
        return true;
    }

    public final void reset() {
        this.timer.cancel();
        this.lastEventTime = 0L;
        this.lastEngagementTime = 0L;
    }

    public final void cancelTimer(long time) {
        this.timer.cancel();
    }
}
