package unnamed

/** The account menu's rows; MenuViewModel builds them as [AccountItem]s. */
typealias MenuItem2 = AccountItem

/**
 * The account menu as built by MenuViewModel: the rows in display order, and whether the signed-in
 * header is shown (the user is logged in).
 */
data class MenuState(
    val items: List<MenuItem2>,
    val headerVisible: Boolean
)
