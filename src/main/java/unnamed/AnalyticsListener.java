package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * Receives analytics event messages and routes them to one of two receivers.
 */
public class AnalyticsListener implements AnalyticsBridge.Listener {

    public EventReceiver analytics;
    public EventReceiver adsAnalytics;

    @Override
    public void onMessage(int event, Bundle extras) {
        // Every message is logged, including ones dropped below for missing extras or name.
        AppLogger.getInstance().debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", event, extras));
        if (extras == null) {
            return;
        }

        String name = extras.getString("name");
        // A message with no "name" string is ignored.
        if (name != null) {

            Bundle events = extras.getBundle("params");
            if (events == null) {
                // A missing "params" bundle becomes an empty one, so receivers never get a null
                // bundle.
                events = new Bundle();
            }
            dispatchEvent(name, events);
        }
    }

    /**
     * Dispatches the event to the receiver matching its origin
     *
     * @param name   the event name
     * @param events the event data
     */
    public final void dispatchEvent(String name, Bundle events) {
        // Only an "_o" origin equal to "clx" goes to analytics. Any other origin, or none, goes to
        // adsAnalytics.
        logEvent("clx".equals(events.getString("_o")) ? analytics : adsAnalytics, name, events);
    }

    /**
     * Logs events to specific receiver, if set
     *
     * @param mAnalytics the receiver
     * @param name       the event name
     * @param events     the event data
     */
    public static void logEvent(EventReceiver mAnalytics, String name, Bundle events) {
        // An unset receiver silently drops the event, so events sent before a setter call are
        // lost.
        if (mAnalytics == null) {
            return;
        }
        mAnalytics.onEvent(name, events);
    }

    /**
     * Assigns the receiver for events with the "clx" origin
     *
     * @param analytics the receiver
     */
    public void setAnalytics(EventReceiver analytics) {
        this.analytics = analytics;
    }

    /**
     * Assigns the receiver for all other events
     *
     * @param adsAnalytics the receiver
     */
    public void setAdsAnalytics(EventReceiver adsAnalytics) {
        this.adsAnalytics = adsAnalytics;
    }

}
