package unnamed

/**
 * Keys of the screen flags that LocalRepo keeps; each is stored under its name.
 */
enum class LocalKey {
    IS_SIMILAR_PRODUCTS_TOOLTIP_SHOWED
}
