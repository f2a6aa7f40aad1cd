package unnamed

import androidx.annotation.IdRes
import com.rallemex.lolaflora.R

/**
 * The screens the account menu and the list screens send the user to. [value] is the first path
 * segment of the app link, the same as [MenuAction]'s; entries the menu handles itself (FACEBOOK,
 * RATE, LOGOUT) have values no link uses, and NOT_FOUND stands for an unknown segment.
 */
enum class DeepLinkDestination(val value: String, @IdRes val destinationId: Int = 0) {
    LOGIN(MenuAction.LOGIN.value),
    REGISTER(MenuAction.REGISTER.value),
    FACEBOOK("facebook"),
    WALLET(MenuAction.WALLET.value, R.id.walletFragment),
    RATE("rate"),
    CHAT(MenuAction.CHAT.value),
    ORDER_TRACK(MenuAction.ORDER_TRACK.value),
    GUEST_ORDER_TRACK(MenuAction.GUEST_ORDER_TRACK.value),
    MY_COUPONS(MenuAction.MY_COUPONS.value),
    ADDRESS(MenuAction.ADDRESS.value),
    LINK_CREATE(MenuAction.LINK_CREATE.value),
    REMINDER_LIST(MenuAction.REMINDER_LIST.value),
    STORED_CARDS(MenuAction.STORED_CARDS.value),
    GIFTCHECKS(MenuAction.GIFTCHECKS.value),
    SETTINGS(MenuAction.SETTINGS.value),
    NOTIFICATIONS(MenuAction.NOTIFICATIONS.value),
    SUPPORT(MenuAction.SUPPORT.value),
    VIDEO_CARD(MenuAction.VIDEO_CARD.value),
    CAMPAIGNS(MenuAction.CAMPAIGNS.value),
    USERINFO(MenuAction.USERINFO.value),
    CHANGEPASSWORD(MenuAction.CHANGEPASSWORD.value),
    CONTACT_SETTINGS(MenuAction.CONTACT_SETTINGS.value),
    LOGOUT("logout"),
    SEARCH_RESULT(MenuAction.SEARCH_RESULT.value),
    PRODUCT_LIST(MenuAction.PRODUCT_LIST.value),
    NOT_FOUND("");

    /** The in-app path, "/<value>", as DeepLinkDirections.resolveUrl reads it. */
    val route: String
        get() = "/$value"

    /** The app link, "shopapp://appUrl/<value>". */
    val url: String
        get() = "shopapp://appUrl/$value"

    val deepLink: String
        get() = url

    companion object {
        /**
         * The destination whose value is [value], ignoring case; NOT_FOUND for null or an unknown one.
         */
        @JvmStatic
        fun getItem(value: String?): DeepLinkDestination =
            values().firstOrNull { it != NOT_FOUND && it.value.equals(value, ignoreCase = true) } ?: NOT_FOUND
    }
}
