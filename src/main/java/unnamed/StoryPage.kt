package unnamed

/**
 * A story page (video or image) as StoryContainerView drives it: the ticker reads the playback
 * position, and the container starts, pauses, resumes and finally stops the page.
 */
interface StoryPage {
    /** Milliseconds of the story played so far. */
    fun currentPosition(): Long

    fun start()

    fun pause()

    fun resume()

    /** Releases what the page holds; the page is not used again afterwards. */
    fun stop()
}
