/*
 * Receives the result of a call together with the pending call it belongs to.
 */
package unnamed;

public interface CallResultCallback {

    void onResult(PendingCall call, CallResult result);
}
