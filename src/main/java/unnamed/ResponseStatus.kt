package unnamed

/**
 * The outcome of an awaited Api call under the name the order, wallet, coupon and comment view
 * models compare it by: SUCCESS or ERROR.
 */
typealias ResponseStatus = ResultStatus
