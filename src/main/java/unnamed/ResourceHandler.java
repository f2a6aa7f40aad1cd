/*
 * Contract for reading and updating Resource values by Request2, with a listener, reset and
 * integer mode.
 */
package unnamed;

public interface ResourceHandler {

    interface Listener {
        void onResult(Resource<?> resource);
    }

    Resource<?> get(Request2 request2);

    void register(Listener listener);

    void reset();

    void setMode(int i);

    Resource<?> update(Request2 request2, Resource<?> resource);
}
