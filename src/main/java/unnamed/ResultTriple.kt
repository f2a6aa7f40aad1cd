package unnamed

/**
 * Kotlin's Triple, as the image complaint upload carries its file, upload details and index.
 */
typealias ResultTriple<A, B, C> = Triple<A, B, C>
