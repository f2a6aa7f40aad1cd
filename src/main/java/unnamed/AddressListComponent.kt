package unnamed

import io.reactivex.functions.Action

/**
 * RxJava 2's Action, as the use cases' loader hooks (doOnTerminate) implement it.
 */
typealias AddressListComponent = Action
