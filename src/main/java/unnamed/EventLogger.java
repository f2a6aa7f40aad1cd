/*
 * Listens for measurement events. When an event name is among the registry's pending keys, it
 * dispatches code 2 with a bundle holding the formatted name under "events".
 */
package unnamed;

import android.os.Bundle;

public final class EventLogger implements MeasurementApi.OnEventListener {
    public final EventRegistry accessor;

    public EventLogger(EventRegistry registry) {
        this.accessor = registry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (this.accessor.pendingKeys.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("events", EventNameUtils.format(name));
            EventRegistry.getCallback(this.accessor).dispatch(2, extras);
        }

    }
}
