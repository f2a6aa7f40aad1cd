package unnamed

/**
 * Kotlin's Pair under the name several use cases and view models give it.
 */
typealias Pair2<A, B> = Pair<A, B>
