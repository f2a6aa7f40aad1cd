package unnamed

/**
 * An Api error raised as an exception, for code that lets the server's error end a coroutine.
 */
class ApiErrorException(val error: ApiError) : Exception(error.message)
