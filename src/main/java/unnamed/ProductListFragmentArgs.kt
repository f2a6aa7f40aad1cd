package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the product list screen, under the names of the productListFragment destination:
 * activity_id is the route type ("productlist", "category", "searchresult"), link its last
 * segment, querystring the filter query, deep_link the whole link, searchKeyword the searched text
 * (shown as the title, and a search result's keyword) and listType the kind of list.
 */
data class ProductListFragmentArgs(
    val activity_id: String = "",
    val title: String? = null,
    val keyword: String? = null,
    val bundle_deeplink: String = "",
    val query: String? = null,
    val listType: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("activity_id", activity_id)
        putString("searchKeyword", title)
        putString("link", keyword)
        putString("deep_link", bundle_deeplink)
        putString("querystring", query)
        putString("listType", listType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            return ProductListFragmentArgs(
                activity_id = bundle.getString("activity_id") ?: "",
                title = bundle.getString("searchKeyword"),
                // A search result's keyword is the one the router hands on (qt of the link).
                keyword = bundle.getString(if (DeepLinkDestination.getItem(bundle.getString("activity_id")) == DeepLinkDestination.SEARCH_RESULT) "searchKeyword" else "link"),
                bundle_deeplink = bundle.getString("deep_link") ?: "",
                query = bundle.getString("querystring"),
                listType = bundle.getString("listType")
            )
        }
    }
}
