package unnamed;

/**
 * Callback for asynchronous operations with result
 * @param <T> type of successful result
 */
public interface ResultCallback2<T> {
    /**
     * Called if operation is finished successfully
     * @param result result of successful operation
     */
    void onSuccess(T result);

    /**
     * Called on any error during operation execution
     * @param error contains info about error
     */
    void onError(ApiError error);
}
