/*
 * Identifies a listener registration by target object identity plus listener method; active starts
 * true and is volatile, so a change made on one thread is seen by others.
 */
package unnamed;

public final class ListenerKey {
    public volatile boolean active;
    public final ListenerMethod listener;
    public final Object target;

    public ListenerKey(Object obj, ListenerMethod listenerMethod) {
        this.target = obj;
        this.listener = listenerMethod;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ListenerKey)) {
            return false;
        }
        ListenerKey listenerKey = (ListenerKey) obj;
        return this.target == listenerKey.target && this.listener.equals(listenerKey.listener);
    }

    @Override
    public int hashCode() {
        // target must be non-null here, since its hashCode is called directly.
        return this.target.hashCode() + this.listener.signature.hashCode();
    }
}
