package unnamed;

import java.io.IOException;

import retrofit2.Response;

/**
 * Callback of a Call2. Each outcome of a call arrives through exactly one of the first six
 * methods, on the main thread:
 * <ul>
 * <li>onSuccess: a 2xx reply whose envelope carries no error;</li>
 * <li>onBaseError: the server's own error (an "error" object in the reply, with its status);</li>
 * <li>onHttpError: a 4xx reply without an error object, and every 401;</li>
 * <li>onServerError: a 5xx reply;</li>
 * <li>onIOError: no connection to the server;</li>
 * <li>onUnexpectedError: anything else, such as a body that cannot be read.</li>
 * </ul>
 * Implementations override the ones they need, under either of the names each outcome has (the
 * second name is what the default of the first one calls).
 */
public interface ApiCall<T> {
    default void onSuccess(Response<T> response) {
        onResponse(response);
    }

    default void onResponse(Response<T> response) {
    }

    default void onBaseError(ApiError error) {
        onApiError(error);
    }

    default void onApiError(ApiError error) {
    }

    default void onHttpError(ApiError error) {
        onClientError(error);
    }

    default void onClientError(ApiError error) {
    }

    default void onServerError(ApiError error) {
    }

    default void onIOError(IOException e) {
        onNetworkError(e);
    }

    default void onNetworkError(IOException e) {
    }

    default void onUnexpectedError(Throwable t) {
        onFailure(t);
    }

    default void onFailure(Throwable t) {
    }

    /**
     * Declared by callbacks that take a warning; the adapter raises no warnings.
     */
    default void onWarning(ApiError error) {
    }

    /**
     * Declared by callbacks that take an unknown error; the adapter reports those through
     * onUnexpectedError.
     */
    default void onUnknownError(ApiError error) {
    }
}
