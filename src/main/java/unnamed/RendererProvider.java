/*
 * Abstract RemoteApiCall subtype whose subclasses say, per API client, whether they support
 * renderers and return them.
 */
package unnamed;

public abstract class RendererProvider extends RemoteApiCall {

    public RendererProvider(int type) {
        super(type);
    }

    public abstract boolean supportsRenderers(GoogleApiHelper.ApiClient<?> apiClient);

    public abstract Renderer[] getRenderers(GoogleApiHelper.ApiClient<?> apiClient);
}
