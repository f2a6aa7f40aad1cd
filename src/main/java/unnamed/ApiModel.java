package unnamed;

import com.seltavel.codex.apis.Api;

/**
 * The model ApiModelFactory builds from an Api; it has no members beyond that Api.
 */
public class ApiModel {
    public final Api api;

    public ApiModel(Api api) {
        this.api = api;
    }
}
