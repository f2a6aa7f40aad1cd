package unnamed;

/**
 * What an awaited Api call gives back: SUCCESS with the envelope's result as data, or ERROR with
 * the server's error (its message and HTTP status).
 */
public class ApiResult<T> {
    private final ResultStatus status;
    private final T data;
    private final ApiError error;

    public ApiResult(ResultStatus status, T data, ApiError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }

    /**
     * The error again, under the name the wallet screens read it by; null on SUCCESS.
     */
    public ApiError getMessage() {
        return error;
    }
}
