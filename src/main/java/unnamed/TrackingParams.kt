package unnamed

import android.os.Bundle

/**
 * Where a screen was opened from, handed to it in its arguments so its analytics events can name
 * the source (e.g. "PreCheckoutFragment").
 */
data class TrackingParams(
    val source: String? = null
) {

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_SOURCE, source)
    }

    companion object {
        const val KEY_SOURCE = "tracking_source"

        @JvmStatic
        fun fromBundle(bundle: Bundle?): TrackingParams = TrackingParams(bundle?.getString(KEY_SOURCE))
    }
}
