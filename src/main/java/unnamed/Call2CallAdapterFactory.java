/*
 * Retrofit asks get for an adapter for each Api method, and only a parameterized Call2 return type
 * gets one. adapt wraps each raw call in a SortingCall that shares the factory's Gson and
 * Retrofit's callback executor. Enqueued with an ApiCall, a reply goes through sort and a failure
 * through isConnectionFailure, and each outcome is handed on through deliver. The other Call
 * methods, including enqueue with a plain Callback, pass straight to the wrapped call and skip the
 * sorting.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Api methods return Call2. Enqueued with an ApiCall, a call's outcome is sorted as ApiCall
 * describes: the error object of a failed reply is read from its body with the app's Gson, and
 * a failure to reach the server is also reported to SessionManager. Callbacks run on Retrofit's
 * callback executor (the main thread).
 */
public final class Call2CallAdapterFactory extends CallAdapter.Factory {
    private final Gson gson;

    public Call2CallAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try its next adapter factory, so other return types are
        // left to those factories.
        if (getRawType(returnType) != Call2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Call2 needs its response type, as in Call2<ApiResponse<Foo>>");
        }
        // For Call2<ApiResponse<Foo>> this is ApiResponse<Foo>, the type that the converter reads
        // each body into.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // This can be null when Retrofit has no callback executor, and deliver then runs the
        // callback on the thread that got the reply.
        final Executor executor = retrofit.callbackExecutor();
        return new CallAdapter<Object, Call2<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call2<Object> adapt(Call<Object> call) {
                return new SortingCall<>(call, executor, gson);
            }
        };
    }

    /**
     * True when the call failed for want of a connection (no route, refused, timed out, ...), as
     * opposed to a reply that could not be read.
     */
    static boolean isConnectionFailure(Throwable t) {
        // Gson's MalformedJsonException and EOFException are IOExceptions thrown while reading a
        // body, so they go to onUnexpectedError rather than being counted as a lost connection.
        return t instanceof IOException && !(t instanceof MalformedJsonException) && !(t instanceof EOFException);
    }

    static final class SortingCall<T> implements Call2<T> {
        private final Call<T> delegate;
        private final Executor executor;
        private final Gson gson;

        SortingCall(Call<T> delegate, Executor executor, Gson gson) {
            this.delegate = delegate;
            this.executor = executor;
            this.gson = gson;
        }

        @Override
        public void enqueue(final ApiCall<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    deliver(() -> sort(response, callback));
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    if (isConnectionFailure(t)) {
                        // A call cancelled by its caller also fails with an IOException, so a
                        // cancel is not reported as a lost connection, yet it still reaches
                        // onIOError.
                        if (!call.isCanceled()) {
                            SessionManager.getInstance().onConnectionLost();
                        }
                        // The cast holds because isConnectionFailure passes only IOExceptions.
                        deliver(() -> callback.onIOError((IOException) t));
                    } else {
                        deliver(() -> callback.onUnexpectedError(t));
                    }
                }
            });
        }

        private void deliver(Runnable runnable) {
            if (executor != null) {
                executor.execute(runnable);
            } else {
                runnable.run();
            }
        }

        private void sort(Response<T> response, ApiCall<T> callback) {
            int code = response.code();
            // A 2xx reply can still carry an error: a 200 whose ApiResponse has an error goes to
            // onBaseError with code 200, not to onSuccess.
            if (response.isSuccessful()) {
                T body = response.body();
                if (body == null) {
                    callback.onUnexpectedError(new IllegalStateException("HTTP " + code + " without a body"));
                } else if (body instanceof ApiResponse && ((ApiResponse<?>) body).getError() != null) {
                    callback.onBaseError(((ApiResponse<?>) body).getError().withCode(code));
                } else {
                    callback.onSuccess(response);
                }
                return;
            }
            // For a non-2xx reply the code decides first and the body's error second. A 401 goes
            // to onHttpError and 5xx goes to onServerError, with or without an error object. Any
            // other code, such as 422 with an error, goes to onBaseError, while a 404 without one
            // goes to onHttpError as ApiError(404, null).
            ApiError error = readError(response.errorBody());
            if (code == 401) {
                callback.onHttpError(error != null ? error.withCode(code) : new ApiError(code, null));
            } else if (code >= 500) {
                callback.onServerError(error != null ? error.withCode(code) : new ApiError(code, null));
            } else if (error != null) {
                callback.onBaseError(error.withCode(code));
            } else {
                callback.onHttpError(new ApiError(code, null));
            }
        }

        /**
         * The "error" object of a failed reply, or null when the body holds none or is not JSON.
         */
        private ApiError readError(ResponseBody errorBody) {
            if (errorBody == null) {
                return null;
            }
            try {
                // The raw ApiResponse class is enough because only the error field is used; a body
                // that is not JSON makes Gson throw a RuntimeException, which is caught below and
                // turned into null.
                ApiResponse<?> envelope = gson.fromJson(errorBody.charStream(), ApiResponse.class);
                return envelope != null ? envelope.getError() : null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                // The finally closes the error body on every path once the try is entered, whether
                // the parse succeeds or not.
                errorBody.close();
            }
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call2<T> clone() {
            // The copy wraps a fresh clone of the wrapped call with the same executor and Gson, so
            // it sorts outcomes the same way and can be enqueued again.
            return new SortingCall<>(delegate.clone(), executor, gson);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
