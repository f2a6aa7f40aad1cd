package unnamed;

import com.seltavel.codex.apis.Api;

/**
 * The handler ApiServiceFactory builds from an Api; it has no members beyond that Api.
 */
public class ComplaintHandler {
    public final Api api;

    public ComplaintHandler(Api api) {
        this.api = api;
    }
}
