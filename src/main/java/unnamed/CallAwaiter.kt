package unnamed

/**
 * Runs an Api call from a coroutine, for callers that name the awaiting step as a call instead of
 * using the [await] extension: the reply of the server comes back as an ApiResult (SUCCESS with
 * the result, or ERROR with the server's error), a call that cannot reach the server throws.
 */
object CallAwaiter {
    suspend fun <T> await(call: Call2<ApiResponse<T>>): ApiResult<T> = call.await()
}
