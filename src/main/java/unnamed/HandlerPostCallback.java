/*
 * On connection, posts a HandlerPostTask wrapping this callback to the handler GoogleApiHelper
 * returns for the client's this$0, moving follow-up work onto that handler.
 */
package unnamed;

public final class HandlerPostCallback implements ConnectionClient.Callback2 {
    public final GoogleApiHelper.ApiClient apiClient;

    public HandlerPostCallback(GoogleApiHelper.ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void onConnected() {
        GoogleApiHelper.getHandler(this.apiClient.this$0).post(new HandlerPostTask(this));
    }
}
