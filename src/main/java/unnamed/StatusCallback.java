/*
 * Callback that reports either completion or an error message.
 */
package unnamed;

public interface StatusCallback {
    void onComplete();

    void onError(String message);
}
