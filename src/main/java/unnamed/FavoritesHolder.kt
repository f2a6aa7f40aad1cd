package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * App-wide set of the customer's favourite product codes (variant code, or product code when the
 * product has no variant). Filled from the server by FavoriteViewModel and changed by every like or
 * unlike, so lists can show the heart state without asking the server again.
 */
class FavoritesHolder private constructor() {

    private val codes = LinkedHashSet<String>()

    /** A copy of the favourite codes. */
    @get:JvmName("getFavoriteCodes")
    val favoriteCodes: HashSet<String>
        get() = synchronized(codes) { HashSet(codes) }

    /** Same as [favoriteCodes], in the call form some callers use. */
    fun favoriteCodes(): HashSet<String> = favoriteCodes

    /** The favourite codes as the `favorites` value of a product list request. */
    fun getTargetImageSize(): HashSet<String> = favoriteCodes

    /** Replaces all codes with [newCodes]. */
    fun setCodes(newCodes: List<String>) {
        synchronized(codes) {
            codes.clear()
            codes.addAll(newCodes)
        }
    }

    fun add(code: String?) {
        if (code.isNullOrEmpty()) return
        synchronized(codes) { codes.add(code) }
    }

    fun addAll(newCodes: Collection<String>) {
        synchronized(codes) { codes.addAll(newCodes) }
    }

    fun remove(code: String?) {
        if (code == null) return
        synchronized(codes) { codes.remove(code) }
    }

    fun contains(code: String?): Boolean = code != null && synchronized(codes) { codes.contains(code) }

    fun clear() {
        synchronized(codes) { codes.clear() }
    }

    /** Snapshot of the favourites: [products] holds the codes of the favourite products. */
    data class FavoritesState(val products: List<String>)

    companion object {

        /** The single holder, read with `instance.get()`. */
        @get:JvmName("instanceRef")
        val instance: AtomicReference<FavoritesHolder> = AtomicReference(FavoritesHolder())

        @JvmStatic
        fun getInstance(): FavoritesHolder = instance.get()

        @JvmStatic
        val favoritesState: FavoritesState
            get() = FavoritesState(getInstance().favoriteCodes.toList())
    }
}
