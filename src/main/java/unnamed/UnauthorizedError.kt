package unnamed

import com.rallemex.corev2.data.ApiError

/**
 * The server has ended the customer's session (HTTP 401); [error] is what it said about it.
 */
class UnauthorizedError(val error: ApiError) : Exception(error.message)
