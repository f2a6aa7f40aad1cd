package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every Api reply: {"result": ..., "error": {...}}. data is the result and is
 * null when the server answered with an error.
 */
public class ApiResponse<T> {
    @SerializedName("result")
    private T data;

    @SerializedName("error")
    private ApiError error;

    public T getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }
}
