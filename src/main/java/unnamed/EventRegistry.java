package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a callback and registers an {@link EventLogger} for it on a {@link Session}.
 */
public final class EventRegistry {
    public final EventCallbacks.Callback callback;
    public final Session session;
    public final EventLogger handler;

    /**
     * Keys tracked by this registry.
     */
    public final Set<String> pendingKeys;

    /**
     * The handler is registered before pendingKeys is assigned, so anything run during addHandler
     * sees it null. Each registry adds its own handler to the session.
     */
    public EventRegistry(Session session, EventCallbacks.Callback callback) {
        this.callback = callback;
        this.session = session;
        this.handler = new EventLogger(this);
        session.addHandler(handler);
        pendingKeys = new HashSet<>();
    }

    public static EventCallbacks.Callback getCallback(EventRegistry registry) {
        return registry.callback;
    }
}
