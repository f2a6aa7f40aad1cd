package unnamed;

import retrofit2.Call;

/**
 * The call type of every Api method: a Retrofit call that can also be run with an ApiCall, which
 * sorts the outcome (success, server error, HTTP error, no connection, ...) into its callbacks.
 */
public interface Call2<T> extends Call<T> {
    void enqueue(ApiCall<T> callback);

    @Override
    Call2<T> clone();
}
