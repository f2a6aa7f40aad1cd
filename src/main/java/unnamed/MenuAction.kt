package unnamed

/**
 * The screens an app link can name. A link's first path segment is the [value]:
 * "shopapp://appUrl/<value>" or "/<value>/..." ("product/abc", "search?qt=roses"); the value is the
 * constant's name in lower case without underscores.
 */
enum class MenuAction(val value: String) {
    HOME("home"),
    REMINDER_LIST("reminderlist"),
    CHANGEPASSWORD("changepassword"),
    ADDRESS("address"),
    ORDER_COMMENT("ordercomment"),
    RESETPASSWORD("resetpassword"),
    PAYMENT("payment"),
    BRANCH("branch"),
    PRODUCT_LIST("productlist"),
    CATEGORY("category"),
    SEARCH_RESULT("searchresult"),
    ADDITIONAL_PRODUCTS("additionalproducts"),
    STORED_CARDS("storedcards"),
    LOGIN("login"),
    REGISTER("register"),
    NOTIFICATIONS("notifications"),
    CAMPAIGNS("campaigns"),
    CONTACT_SETTINGS("contactsettings"),
    FORGOT_PASSWORD("forgotpassword"),
    CONTACT("contact"),
    SUPPORT("support"),
    DISCOUNT("discount"),
    SEARCH("search"),
    FAVORITE("favorite"),
    GIFTCHECKS("giftchecks"),
    CONTENT("content"),
    IVR("ivr"),
    ORDERS("orders"),
    ORDER_TRACK("ordertrack"),
    ORDERDETAILS("orderdetails"),
    PRODUCT_CUSTOMIZE("productcustomize"),
    PRODUCT("product"),
    PRODUCT_DETAIL("productdetail"),
    USERINFO("userinfo"),
    VIDEO_CARD("videocard"),
    IMAGE_CONFIRMATION("imageconfirmation"),
    IMAGE_COMPLAINT("imagecomplaint"),
    CLAP_CREATE("clapcreate"),
    CLAP_DISPLAY("clapdisplay"),
    CLAP_VIEW("clapview"),
    CLAP_HOME("claphome"),
    CLAP_PRODUCTS("clapproducts"),
    CLAP_PRODUCT_DETAIL("clapproductdetail"),
    PRODUCT_COMMENTS("productcomments"),
    BASKET("basket"),
    CART("cart"),
    WALLET("wallet"),
    COUPONS("coupons"),
    MY_COUPONS("mycoupons"),
    COLLECTIONS("collections"),
    COLLECTION_DETAIL("collectiondetail"),
    COLLECTION_CREATE("collectioncreate"),
    ADD_PRODUCT_TO_COLLECTION("addproducttocollection"),
    CHAT("chat"),
    GUEST_ORDER_TRACK("guestordertrack"),
    WHERE_TO_GO("wheretogo"),
    SETTINGS("settings"),
    LINK_CREATE("linkcreate"),
    CHAT_BRANCH("chatbranch"),
    ACCOUNT("account"),
    CHANGE_ENDPOINT("changeendpoint");

    /**
     * The app link that opens this screen.
     */
    val link: String
        get() = "shopapp://appUrl/$value"

    val url: String
        get() = link

    companion object {
        /**
         * The action of a link's first path segment, ignoring case; null for an unknown one.
         */
        @JvmStatic
        fun fromValue(value: String?): MenuAction? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
