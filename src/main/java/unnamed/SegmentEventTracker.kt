package unnamed

import android.util.Log

/**
 * Shopping events in the form of the Segment event specification (cart viewed, product added,
 * collection followed, ...). The Segment library is not part of this build and no key is set, so
 * each event is written to the device log (tag "Segment") with its values.
 */
class SegmentEventTracker {

    private fun event(name: String, vararg values: Any?) {
        Log.d(TAG, "$name ${values.joinToString()}")
    }

    fun trackCheckoutStarted(vararg values: Any?) = event("Checkout Started", *values)

    fun trackProductAdded(vararg values: Any?) = event("Product Added", *values)

    fun trackProductRemoved(vararg values: Any?) = event("Product Removed", *values)

    fun trackCartViewed(properties: Any?, app: String?, products: Any?) =
        event("Cart Viewed", properties, app, products)

    fun trackFavoritesViewed(vararg values: Any?) = event("Favorites Viewed", *values)

    fun trackProductAddedToWishlist(vararg values: Any?) = event("Product Added to Wishlist", *values)

    fun trackProductRemovedFromWishlist(vararg values: Any?) = event("Product Removed from Wishlist", *values)

    fun trackCollectionViewed(vararg values: Any?) = event("Collection Viewed", *values)

    fun trackCollectionCreated(vararg values: Any?) = event("Collection Created", *values)

    fun trackCollectionFollowed(vararg values: Any?) = event("Collection Followed", *values)

    fun trackCollectionUnfollowed(vararg values: Any?) = event("Collection Unfollowed", *values)

    fun trackCollectionRemoved(vararg values: Any?) = event("Collection Removed", *values)

    fun trackCollectionShareClicked(vararg values: Any?) = event("Collection Share Clicked", *values)

    fun trackProductAddedToCollection(vararg values: Any?) = event("Product Added to Collection", *values)

    fun trackProductRemovedFromCollection(vararg values: Any?) = event("Product Removed from Collection", *values)

    fun trackNavigationClicked(vararg values: Any?) = event("Navigation Clicked", *values)

    companion object helpers {
        private const val TAG = "Segment"

        /**
         * The clap (video message) shop and the flower shop report under their own names.
         */
        fun appName(isClap: Boolean?): String = if (isClap == true) "clap" else "shop"

        fun cartTypeOf(isClap: Boolean?): String = if (isClap == true) "clap" else "standard"

        fun getProductAddedEventName(isClap: Boolean): String =
            if (isClap) "Clap Product Added" else "Product Added"
    }
}

typealias SegmentManager = SegmentEventTracker
