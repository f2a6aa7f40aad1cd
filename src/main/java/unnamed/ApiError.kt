package unnamed

/**
 * The error of an Api call, under the name the core fragment and the wallet view models give it.
 */
typealias ApiError = ApiError2
