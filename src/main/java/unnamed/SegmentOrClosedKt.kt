package unnamed

/**
 * Holds either a segment or the closed marker.
 */
@JvmInline
internal value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {

    /**
     * Reading segment on a closed value throws, so callers check isClosed first.
     */
    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = if (value === CLOSED) error("Does not contain segment") else value as S

    val isClosed: Boolean
        get() = value === CLOSED
}
