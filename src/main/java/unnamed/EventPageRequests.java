/*
 * Builds navigation directions to a wishlist collection from an event page by delegating to
 * GlobalDirections.factory. A single Factory instance is exposed statically, and a
 * default-argument bridge lets callers omit the boolean flag.
 */
package unnamed;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.seltavel.codex.models.WishlistCollectionEventPage;

public final class EventPageRequests {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument bridge: bit 2 of the mask means "use false for z"
        public static NavDirections createDefault$default(Factory factory, int i, boolean z, WishlistCollectionEventPage wishlistCollectionEventPage, int i2, Object obj) {
            // For example, mask 2 forces z to false, while mask 0 passes z through unchanged.
            if ((i2 & 2) != 0) {
                z = false;
            }
            return factory.create(i, z, wishlistCollectionEventPage);
        }

        /**
         * Rejects a null fromEventPage with an exception before delegating; the id and flag are
         * passed on as given.
         */
        public final NavDirections create(int i, boolean z, WishlistCollectionEventPage wishlistCollectionEventPage) {
            Intrinsics.checkNotNullParameter(wishlistCollectionEventPage, "fromEventPage");
            return GlobalDirections.factory.toWishlistCollection(i, z, wishlistCollectionEventPage);
        }
    }
}
