package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs an Api call from a coroutine. A reply of the server comes back as an ApiResult: SUCCESS
 * with the result, or ERROR with the server's error (401 and 5xx included). A call that cannot
 * reach the server, or whose reply cannot be read, throws. Cancelling the coroutine cancels the
 * call.
 */
suspend fun <T> Call2<ApiResponse<T>>.await(): ApiResult<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : ApiCall<ApiResponse<T>> {
            override fun onSuccess(response: Response<ApiResponse<T>>) {
                continuation.resume(ApiResult(ResultStatus.SUCCESS, response.body()?.data, null))
            }

            override fun onBaseError(error: ApiError) {
                continuation.resume(ApiResult(ResultStatus.ERROR, null, error))
            }

            override fun onHttpError(error: ApiError) {
                continuation.resume(ApiResult(ResultStatus.ERROR, null, error))
            }

            override fun onServerError(error: ApiError) {
                continuation.resume(ApiResult(ResultStatus.ERROR, null, error))
            }

            override fun onIOError(e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onUnexpectedError(t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }

/**
 * The same as [await], under the name the product and cart view models use.
 */
suspend fun <T> Call2<ApiResponse<T>>.awaitResult(): ApiResult<T> = await()

/**
 * The same as [await]: the server's error is read from the reply's body into the result.
 */
suspend fun <T> Call2<ApiResponse<T>>.awaitAndParseErrors(): ApiResult<T> = await()
