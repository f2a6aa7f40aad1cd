package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Provider of additional headers.
 */
public interface HeaderProvider {

    /**
     * Empty provider.
     */
    @Deprecated
    HeaderProvider EMPTY = new HeaderProvider() {

        // Returns an immutable empty map. Callers that try to add headers get
        // UnsupportedOperationException.
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    HeaderProvider DEFAULT = new HeaderBuilder.Builder().build();

    /**
     * @return Header names mapped to their values.
     */
    Map<String, String> getHeaders();
}
