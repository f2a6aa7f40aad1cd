package unnamed;

import com.seltavel.codex.apis.Api;

/**
 * The model ApiModelFactory builds from an Api; the first commit holds no members of it beyond that Api.
 */
public class ApiModel {
    public final Api api;

    public ApiModel(Api api) {
        this.api = api;
    }
}
