/*
 * Self-typed registry; registerListener returns T, so calls can chain.
 */
package unnamed;

public interface ListenerRegistry<T extends ListenerRegistry<T>> {
    <U> T registerListener(Class<U> eventType, Listener<? super U> listener);
}
