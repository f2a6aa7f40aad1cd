package unnamed

import kotlin.math.roundToInt

/**
 * Turns an average rating from the server (0..5) into the value a five-star rating bar shows:
 * clamped to 0..5 and rounded to the nearest half star, e.g. 4.3 -> 4.5, 4.2 -> 4.0.
 */
object RatingConverter {

    private const val MAX_RATING = 5f

    @JvmStatic
    fun convert(rating: Float): Float {
        val clamped = rating.coerceIn(0f, MAX_RATING)
        return (clamped * 2).roundToInt() / 2f
    }

    fun toRating(rating: Float): Float = convert(rating)
}
