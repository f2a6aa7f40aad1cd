package unnamed

import kotlin.math.roundToInt

/**
 * Ratings as the star bars show them: rounded to the nearest half star (3.26 gives 3.5, 3.24
 * gives 3.0).
 */
object RatingUtils {

    @JvmStatic
    fun roundRating(rating: Float): Float = (rating * 2).roundToInt() / 2f
}
