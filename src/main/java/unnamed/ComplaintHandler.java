package unnamed;

import com.seltavel.codex.apis.Api;

/**
 * The handler ApiServiceFactory builds from an Api; the first commit holds no members of it beyond that Api.
 */
public class ComplaintHandler {
    public final Api api;

    public ComplaintHandler(Api api) {
        this.api = api;
    }
}
