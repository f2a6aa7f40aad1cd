package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Shares recycled view pools between lists that show the same kind of rows, by pool name.
 */
class RecyclerPoolManager private constructor() {

    private val pools = HashMap<String, RecyclerView.RecycledViewPool>()

    /**
     * The pool named [name], created on first use.
     */
    fun getPool(name: String): RecyclerView.RecycledViewPool = pools.getOrPut(name) { RecyclerView.RecycledViewPool() }

    /**
     * Makes [recyclerView] use the pool named [name].
     */
    fun attachPool(name: String, recyclerView: RecyclerView) {
        recyclerView.setRecycledViewPool(getPool(name))
    }

    /**
     * Forgets the pool named [name].
     */
    fun clear(name: String) {
        pools.remove(name)?.clear()
    }

    companion object {
        const val PRODUCT_DETAIL_POOL = "product_detail_pool"

        private val shared by lazy { RecyclerPoolManager() }

        @JvmStatic
        fun getInstance(): RecyclerPoolManager = shared
    }
}
