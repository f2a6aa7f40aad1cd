package unnamed

/**
 * Names of the shared recycled-view pools of RecyclerPoolManager, one per kind of row.
 */
object PoolViewType {
    const val CLAP_VERTICAL_PRODUCT = "clap_vertical_product"
}
