package unnamed

/**
 * The kinds of app link that DeepLinkRouter opens outside the home activity; every other link is
 * [OTHER]. A link names its kind by its first path segment, as MenuAction does.
 */
enum class DeepLinkType(val value: String) {
    CHAT(MenuAction.CHAT.value),
    CLAP_PRODUCT_DETAIL(MenuAction.CLAP_PRODUCT_DETAIL.value),
    COLLECTION_DETAIL(MenuAction.COLLECTION_DETAIL.value),
    OTHER("");

    companion object {
        @JvmStatic
        fun fromString(value: String?): DeepLinkType =
            values().firstOrNull { it != OTHER && it.value.equals(value, ignoreCase = true) } ?: OTHER
    }
}
