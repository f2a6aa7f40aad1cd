package unnamed

/**
 * The outcome of an awaited Api call, under the name some view models give it.
 */
typealias Status = ResultStatus
