/*
 * Receives a navigation outcome: a result with a message, or an error message.
 */
package unnamed;

public interface NavigationCallback {
    void onSuccess(NavigationResult result, String message);

    void onError(String message);
}
