/*
 * Callback receiving one named event for a context and its subscription ids.
 */
package unnamed;

import java.util.List;

public interface EventListener {

    void onEvent(int contextId, String name, List<String> subscriptionIds, boolean echo, boolean buffered);

}
