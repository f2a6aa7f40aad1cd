package unnamed

/**
 * What a coupons page shows when a section has no coupons: the server's message, placed in the
 * middle of the page (active and general sections, with the button that leads to collecting
 * coupons) or at its top (expired and used sections, no button).
 */
sealed class CouponsEmptyState(val message: String, val showCollectButton: Boolean) {

    class CenterEmptyState(message: String) : CouponsEmptyState(message, true)

    class TopEmptyState(message: String) : CouponsEmptyState(message, false)
}
