package unnamed

/**
 * Records the product pages the user opens, so they can be offered to on-device search: each
 * tracked product becomes an entry of [DocumentCatalog] (id = its link), newest first, each
 * product once, at most [MAX_ENTRIES] entries.
 */
class ProductEventTracker private constructor() {

    /** What is recorded about one viewed product. */
    data class Payload(val name: String, val description: String, val link: String)

    /** Records [payload]; a product without a link can't be indexed and is skipped. */
    fun track(payload: Payload) {
        if (payload.link.isEmpty()) return
        val entries = DocumentCatalog.Holder.getInstance().entries
        synchronized(entries) {
            entries.removeAll { it.id == payload.link }
            entries.add(0, DocumentCatalog.Entry(payload.link, payload.name, payload.description))
            while (entries.size > MAX_ENTRIES) entries.removeAt(entries.size - 1)
        }
    }

    companion object {
        const val MAX_ENTRIES = 20

        private val instance = ProductEventTracker()

        @JvmStatic
        fun getInstance(): ProductEventTracker = instance
    }
}
