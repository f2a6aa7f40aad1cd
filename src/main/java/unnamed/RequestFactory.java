/*
 * Builds a Request by passing the name and parameter map straight to its constructor.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
    public Request createRequest(String name, Map<String, String> params) {
        return new Request(name, params);
    }
}
